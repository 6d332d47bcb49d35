/*
 * Binds a photo holder's single image view from its item view and clears that field again on
 * unbind, after which the binding no longer holds the holder.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class StorePhotoAdapter$StorePhotoHolder_ViewBinding implements Unbinder {
  private StorePhotoAdapter.StorePhotoHolder target;

  public StorePhotoAdapter$StorePhotoHolder_ViewBinding(StorePhotoAdapter.StorePhotoHolder target,
      View source) {
    this.target = target;

    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorePhotoAdapter.StorePhotoHolder target = this.target;
    // Clearing target before the field means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_photo = null;
  }
}
