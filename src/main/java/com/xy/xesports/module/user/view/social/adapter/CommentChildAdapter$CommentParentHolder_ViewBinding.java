/*
 * Binds the five views of a CommentChildAdapter.CommentParentHolder: the constructor looks each
 * one up by id in the row view and stores it in the holder, and unbind() nulls them. The holder's
 * fields are usable only between these two calls.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CommentChildAdapter$CommentParentHolder_ViewBinding implements Unbinder {
  private CommentChildAdapter.CommentParentHolder target;

  public CommentChildAdapter$CommentParentHolder_ViewBinding(
      CommentChildAdapter.CommentParentHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the row layout or the view has a
    // different type, so a broken layout fails at bind time rather than later.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_v = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'iv_v'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentChildAdapter.CommentParentHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.iv_v = null;
  }
}
