/*
 * Connects a MsgChildAdapter.MsgChildHolder to the seven views of its row: the constructor finds
 * each by id in the source view and assigns it to the holder, and unbind nulls the same fields.
 * view_line and view_read are taken as plain views, while the others are cast to TextView or
 * ConstraintLayout.
 */
package com.xy.xesports.module.user.view.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MsgChildAdapter$MsgChildHolder_ViewBinding implements Unbinder {
  private MsgChildAdapter.MsgChildHolder target;

  public MsgChildAdapter$MsgChildHolder_ViewBinding(MsgChildAdapter.MsgChildHolder target,
      View source) {
    this.target = target;

    target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
    target.cl_msg = Utils.findRequiredViewAsType(source, R.id.cl_msg, "field 'cl_msg'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_read = Utils.findRequiredView(source, R.id.view_read, "field 'view_read'");
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgChildAdapter.MsgChildHolder target = this.target;
    // Clearing target first makes any later unbind throw, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_time = null;
    target.cl_msg = null;
    target.tv_title = null;
    target.tv_content = null;
    target.view_line = null;
    target.view_read = null;
    target.tv_check = null;
  }
}
