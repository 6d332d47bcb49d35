/*
 * Assigns DynamicBrowseActivity's pager, position label and more button from a root view. unbind
 * nulls them again and throws if called a second time.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds DynamicBrowseActivity's pager, counter and (hidden) more button; no click handlers.
 * unbind() undoes every assignment made in the constructor.
 */
public class DynamicBrowseActivity_ViewBinding implements Unbinder {
  private DynamicBrowseActivity target;

  public DynamicBrowseActivity_ViewBinding(DynamicBrowseActivity target) {
    // Searches the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicBrowseActivity_ViewBinding(DynamicBrowseActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, so a
    // layout mismatch shows up when the screen opens.
    target.vp_photo = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vp_photo'", ViewPager2.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_photo = null;
    target.tv_pos = null;
    target.tv_more = null;
  }
}
