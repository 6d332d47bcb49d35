/*
 * Binds MatchMainActivity's four views and routes back, random and free clicks to its onClick
 * through debouncing listeners. The one-argument constructor binds against the window's decor
 * view. unbind clears the fields and listeners and may run only once; a second call throws because
 * target is already null.
 */
package com.xy.xesports.module.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MatchMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private MatchMainActivity target;

  /**
   * Held only so unbind can detach this view's listener; the same holds for the two fields below.
   */
  private View view7f08025d;

  private View view7f0800f4;

  private View view7f0800c5;

  public MatchMainActivity_ViewBinding(MatchMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchMainActivity_ViewBinding(final MatchMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type, so the layout must contain all four views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_free_match_person = Utils.findRequiredViewAsType(source, R.id.tv_free_match_person, "field 'tv_free_match_person'", TextView.class);
    target.iv_rand_bg = Utils.findRequiredViewAsType(source, R.id.iv_rand_bg, "field 'iv_rand_bg'", ImageView.class);
    target.iv_free_bg = Utils.findRequiredViewAsType(source, R.id.iv_free_bg, "field 'iv_free_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps do not
    // start rand or a navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_rand, "method 'onClick'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_free, "method 'onClick'");
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_free_match_person = null;
    target.iv_rand_bg = null;
    target.iv_free_bg = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
  }
}
