/*
 * Finds the iv_photo ImageView in an album row and stores it in PlayerAlbumAdapter's holder, then
 * releases it when unbind is called.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PlayerAlbumAdapter$PlayerAlbumHolder_ViewBinding implements Unbinder {
  private PlayerAlbumAdapter.PlayerAlbumHolder target;

  @UiThread
  public PlayerAlbumAdapter$PlayerAlbumHolder_ViewBinding(
      PlayerAlbumAdapter.PlayerAlbumHolder target, View source) {
    this.target = target;

    // The lookup throws if iv_photo is missing or is not an ImageView, and the error names the
    // field.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerAlbumAdapter.PlayerAlbumHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only one unbind is allowed; once target is null, the check above throws.
    this.target = null;

    target.iv_photo = null;
  }
}
