/*
 * Fills a reply row holder's avatar, name, date, comment text and badge fields from its item view,
 * and unbind nulls each field again. A binding can be undone only once, because unbind throws
 * after its target has been cleared.
 */
package com.xy.xesports.module.game.view.information.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class NewsCommentChildAdapter$CommentParentHolder_ViewBinding implements Unbinder {
  private NewsCommentChildAdapter.CommentParentHolder target;

  public NewsCommentChildAdapter$CommentParentHolder_ViewBinding(
      NewsCommentChildAdapter.CommentParentHolder target, View source) {
    this.target = target;

    // Any of these ids missing from the row layout, or pointing at a view of a different class,
    // makes this constructor throw with the field name in its message.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_v = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'iv_v'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsCommentChildAdapter.CommentParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields marks this binding as spent.
    this.target = null;

    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.iv_v = null;
  }
}
