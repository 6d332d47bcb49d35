/*
 * Binds the ten view fields of a CommentParentHolder to views found in an inflated parent-comment
 * row, and clears them again on unbind. ButterKnife.bind, called in the holder's constructor,
 * finds this class by the holder's binary name plus "_ViewBinding". The constructor fills the
 * fields, and unbind releases them exactly once.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CommentParentAdapter$CommentParentHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; it becomes null after the first unbind, which is how a
     * repeated unbind is detected.
     */
    private CommentParentAdapter.CommentParentHolder target;

    public CommentParentAdapter$CommentParentHolder_ViewBinding(CommentParentAdapter.CommentParentHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // type, so a layout lacking any of these ids fails when the holder is built.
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
    public void unbind() {
        CommentParentAdapter.CommentParentHolder target = this.target;
        // A second unbind throws instead of silently nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so even a partial failure below leaves the
        // binding marked as spent.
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
