/*
 * Wires a follow/fans row holder to its layout. The constructor finds the avatar ImageView, the
 * user-name TextView and the follow-status TextView in the source view and stores them in the
 * holder's fields, and unbind sets them back to null. A second unbind call throws, because the
 * target is already cleared.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FollowFansAdapter$FollowFansHolder_ViewBinding implements Unbinder {
  private FollowFansAdapter.FollowFansHolder target;

  @UiThread
  public FollowFansAdapter$FollowFansHolder_ViewBinding(
      FollowFansAdapter.FollowFansHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_follow_status = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tv_follow_status'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowFansAdapter.FollowFansHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_follow_status = null;
  }
}
