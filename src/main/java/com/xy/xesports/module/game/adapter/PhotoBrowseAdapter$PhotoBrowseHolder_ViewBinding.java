/*
 * Fills the pv_photo PhotoView field of PhotoBrowseAdapter's holder from the row view when the
 * holder binds itself, and nulls it on unbind.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.xy.xesports.R;

public class PhotoBrowseAdapter$PhotoBrowseHolder_ViewBinding implements Unbinder {
  private PhotoBrowseAdapter.PhotoBrowseHolder target;

  @UiThread
  public PhotoBrowseAdapter$PhotoBrowseHolder_ViewBinding(
      PhotoBrowseAdapter.PhotoBrowseHolder target, View source) {
    this.target = target;

    // The lookup throws if pv_photo is absent or is not a PhotoView, and the message names the
    // field.
    target.pv_photo = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'pv_photo'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoBrowseAdapter.PhotoBrowseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws instead of clearing anything twice.
    this.target = null;

    target.pv_photo = null;
  }
}
