/*
 * Binds the edit activity's title and save views and routes taps on the save and back views to its
 * onClick. unbind clears all of these, and a second unbind call throws IllegalStateException.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class BaseEditActivity_ViewBinding implements Unbinder {
  private BaseEditActivity target;

  private View tvRightView;

  private View ivRebackView;

  public BaseEditActivity_ViewBinding(BaseEditActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BaseEditActivity_ViewBinding(final BaseEditActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Both listeners are debounced and pass the clicked view on, so onClick can tell save from
    // back by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseEditActivity target = this.target;
    // Nulling target before the cleanup is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;

    // The listeners are removed through the binding's own view fields, because the back view has
    // no field on the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
