/*
 * Connects AboutUsActivity's views to the activity. The constructor looks up two text views and
 * puts one shared onClick handler on three clickable views. unbind() reverses each of those steps
 * and may run only once. The activity must be laid out before the constructor runs, because every
 * lookup is required and throws when a view is missing.
 */
package com.xy.xesports.module.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds AboutUsActivity's title and version text and routes the back arrow and both agreement
 * rows to onClick; unbind() undoes every assignment made in the constructor.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A second unbind() finds it null and throws.
   */
  private AboutUsActivity target;

  /**
   * Holds the back-arrow view so that unbind() can remove its listener. It keeps the name it has.
   */
  private View view7f08025d;

  private View viewUserProtocolView;

  private View viewPrivacyProtocolView;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title is missing or is not a TextView. The message names the field that failed.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. A double tap on the back arrow therefore calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_protocol, "method 'onClick'");
    viewUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_protocol, "method 'onClick'");
    viewPrivacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // this.target is cleared before the views are touched. This makes the null check a guard
    // against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_version = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    viewUserProtocolView.setOnClickListener(null);
    viewUserProtocolView = null;

    viewPrivacyProtocolView.setOnClickListener(null);
    viewPrivacyProtocolView = null;
  }
}
