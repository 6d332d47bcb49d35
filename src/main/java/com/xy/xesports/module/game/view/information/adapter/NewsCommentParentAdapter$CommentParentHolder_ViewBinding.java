/*
 * Connects each view field of a comment-row holder to its child view in the inflated row, and
 * later clears those fields again. The constructor looks up every view by its resource id inside
 * the source view and stores it with the expected type. unbind then nulls the same fields and may
 * run only once per instance.
 */
package com.xy.xesports.module.game.view.information.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class NewsCommentParentAdapter$CommentParentHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null so that a second call can be
   * detected.
   */
  private NewsCommentParentAdapter.CommentParentHolder target;

  public NewsCommentParentAdapter$CommentParentHolder_ViewBinding(
      NewsCommentParentAdapter.CommentParentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, so the layout and these field types must agree. The quoted text names the field in
    // that error.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.cl_praise = Utils.findRequiredViewAsType(source, R.id.cl_praise, "field 'cl_praise'", ConstraintLayout.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.rv_child_comment = Utils.findRequiredViewAsType(source, R.id.rv_child_comment, "field 'rv_child_comment'", RecyclerView.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.iv_v = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'iv_v'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentParentAdapter.CommentParentHolder target = this.target;
    // A repeated unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.cl_praise = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.rv_child_comment = null;
    target.tv_reply_num = null;
    target.iv_v = null;
  }
}
