/*
 * Ties a MsgInteractAdapter.MsgInteractHolder to the six views of its row: the constructor finds
 * each by id in the source view and stores it in the holder, and unbind nulls those fields and the
 * target, so a second call throws.
 */
package com.xy.xesports.module.user.view.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MsgInteractAdapter$MsgInteractHolder_ViewBinding implements Unbinder {
  private MsgInteractAdapter.MsgInteractHolder target;

  public MsgInteractAdapter$MsgInteractHolder_ViewBinding(
      MsgInteractAdapter.MsgInteractHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the quoted field
    // description, so the row layout must contain all six ids.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view_read = Utils.findRequiredView(source, R.id.view_read, "field 'view_read'");
  }

  @Override
  public void unbind() {
    MsgInteractAdapter.MsgInteractHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_content = null;
    target.iv_cover = null;
    target.tv_time = null;
    target.view_read = null;
  }
}
