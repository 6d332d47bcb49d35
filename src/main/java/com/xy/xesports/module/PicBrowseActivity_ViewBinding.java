/*
 * Assigns PicBrowseActivity's three views, the ViewPager2 and two TextViews, by id from the decor
 * view or a given root. It fails in the constructor if any id is missing or has another type, and
 * binds no click listeners. unbind nulls the three fields. It clears target first and throws
 * IllegalStateException when target is already null, so it can run only once.
 */
package com.xy.xesports.module;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PicBrowseActivity_ViewBinding implements Unbinder {
  private PicBrowseActivity target;

  @UiThread
  public PicBrowseActivity_ViewBinding(PicBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicBrowseActivity_ViewBinding(PicBrowseActivity target, View source) {
    this.target = target;

    target.vp_photo = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vp_photo'", ViewPager2.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  public void unbind() {
    PicBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_photo = null;
    target.tv_pos = null;
    target.tv_more = null;
  }
}
