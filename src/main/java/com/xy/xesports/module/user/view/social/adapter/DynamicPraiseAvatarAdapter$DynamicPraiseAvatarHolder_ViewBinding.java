/*
 * Connects a praise-avatar holder to its layout: the constructor finds the iv_avatar ImageView in
 * the given root view and stores it in the holder, and unbind later drops that reference. Binding
 * must come first, and unbind works only once.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class DynamicPraiseAvatarAdapter$DynamicPraiseAvatarHolder_ViewBinding implements Unbinder {
  private DynamicPraiseAvatarAdapter.DynamicPraiseAvatarHolder target;

  @UiThread
  public DynamicPraiseAvatarAdapter$DynamicPraiseAvatarHolder_ViewBinding(
      DynamicPraiseAvatarAdapter.DynamicPraiseAvatarHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicPraiseAvatarAdapter.DynamicPraiseAvatarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
  }
}
