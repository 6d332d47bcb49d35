/*
 * Ties the dialog's views to its @BindView fields and routes four clicks and one long press to its
 * onClick and onLongClick methods, then undoes all of it in unbind. The one-argument constructor
 * looks views up in the window's decor view, so the content view must already be set, as onCreate
 * does before ButterKnife.bind. Each view that gets a listener is also kept in a private field,
 * because unbind needs it to detach the listener after the dialog's fields are nulled.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class MoreChildCommentsDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private MoreChildCommentsDialog target;

    private View viewIvAvatar;
    private View viewTvSendComment;
    private View viewIvClose;
    private View viewClPraise;
    private View viewClCommentParent;

    public MoreChildCommentsDialog_ViewBinding(MoreChildCommentsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreChildCommentsDialog_ViewBinding(final MoreChildCommentsDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout mismatch shows up when binding, not on later use.
        target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
        target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
        target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
        target.rv_child_comment = Utils.findRequiredViewAsType(source, R.id.rv_child_comment, "field 'rv_child_comment'", RecyclerView.class);
        // Reused for each view that needs both a field and a listener, or only a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
        target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        viewIvAvatar = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished on the main thread, so a fast double tap on the avatar navigates only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_v = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'iv_v'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tv_send_comment' and method 'onClick'");
        target.tv_send_comment = Utils.castView(view, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
        viewTvSendComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_close and cl_praise have no field in the dialog, so only a listener is attached to
        // them.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_praise, "method 'onClick'");
        viewClPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_comment_parent, "method 'onLongClick'");
        viewClCommentParent = view;
        // A plain listener with no debouncing; the dialog's return value decides whether the press
        // is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                    return target.onLongClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoreChildCommentsDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, the null checks on rv_child_comment and srl_refresh in
        // the dialog's network callbacks make late responses return early.
        target.iv_praise = null;
        target.tv_praise_num = null;
        target.srl_refresh = null;
        target.rv_child_comment = null;
        target.iv_avatar = null;
        target.iv_v = null;
        target.tv_user_name = null;
        target.tv_date = null;
        target.tv_comment = null;
        target.tv_send_comment = null;

        // Listeners are removed through the saved views because the dialog's own fields are
        // already null, and two of these views never had a field.
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewTvSendComment.setOnClickListener(null);
        viewTvSendComment = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewClPraise.setOnClickListener(null);
        viewClPraise = null;
        viewClCommentParent.setOnLongClickListener(null);
        viewClCommentParent = null;
    }
}
