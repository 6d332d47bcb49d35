/*
 * Connects GuideActivity's annotated fields to the views in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Every lookup is required,
 * so a layout missing any of the five ids fails at binding time instead of leaving a null field.
 */
package com.xy.xesports.module.user.view.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Only the pager is also type-checked, as ViewPager2; the four dots are taken as plain Views.
    target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager2.class);
    target.view_point_one = Utils.findRequiredView(source, R.id.view_point_one, "field 'view_point_one'");
    target.view_point_two = Utils.findRequiredView(source, R.id.view_point_two, "field 'view_point_two'");
    target.view_point_three = Utils.findRequiredView(source, R.id.view_point_three, "field 'view_point_three'");
    target.view_point_four = Utils.findRequiredView(source, R.id.view_point_four, "field 'view_point_four'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // target is cleared on the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_guide = null;
    target.view_point_one = null;
    target.view_point_two = null;
    target.view_point_three = null;
    target.view_point_four = null;
  }
}
