/*
 * Binds the three views of an AddDynamicAdapter.AddDynamicHolder: the constructor looks each one
 * up by resource id in the item view and stores it in the holder's field, and unbind() nulls those
 * fields again.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class AddDynamicAdapter$AddDynamicHolder_ViewBinding implements Unbinder {
  private AddDynamicAdapter.AddDynamicHolder target;

  public AddDynamicAdapter$AddDynamicHolder_ViewBinding(AddDynamicAdapter.AddDynamicHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not an
    // ImageView, so a layout change fails here at bind time.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDynamicAdapter.AddDynamicHolder target = this.target;
    // Unbinding works once: the target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.iv_delete = null;
    target.tv_index = null;
  }
}
