/*
 * Wires a MsgAdapter.MessageHolder to its row's views: the constructor finds each of the five
 * views by id in the source view and stores it in the holder's field, and unbind later nulls those
 * same fields. The target reference is the only state, so each binding can be released once.
 */
package com.xy.xesports.module.user.view.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MsgAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MsgAdapter.MessageHolder target;

  public MsgAdapter$MessageHolder_ViewBinding(MsgAdapter.MessageHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks the id or the view has a
    // different type.
    target.iv_message_icon = Utils.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'iv_message_icon'", ImageView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.tv_message_name = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tv_message_name'", TextView.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgAdapter.MessageHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_message_icon = null;
    target.tv_message_count = null;
    target.tv_message_name = null;
    target.tv_message_content = null;
    target.tv_time = null;
  }
}
