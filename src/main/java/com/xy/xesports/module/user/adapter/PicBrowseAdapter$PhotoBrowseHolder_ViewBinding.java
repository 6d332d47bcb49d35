/*
 * Finds the photo view and the team-name text view of a photo-browse row by id and assigns them to
 * the holder. On unbind it nulls both, so the holder no longer points at the views. Unbind may run
 * only once.
 */
package com.xy.xesports.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.xy.xesports.R;

public class PicBrowseAdapter$PhotoBrowseHolder_ViewBinding implements Unbinder {
  private PicBrowseAdapter.PhotoBrowseHolder target;

  @UiThread
  public PicBrowseAdapter$PhotoBrowseHolder_ViewBinding(PicBrowseAdapter.PhotoBrowseHolder target,
      View source) {
    this.target = target;

    // The view with id pv_photo must be a PhotoView, or the lookup throws with the field name in
    // its message.
    target.pv_photo = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'pv_photo'", PhotoView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicBrowseAdapter.PhotoBrowseHolder target = this.target;
    // Throws on a repeat call, since the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_photo = null;
    target.tv_team_name = null;
  }
}
