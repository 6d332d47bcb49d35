/*
 * Connects MoreChildNewsCommentsDialog's annotated fields and handlers to views found under a root
 * view. The constructor looks up each view by id, assigns it to the dialog's field and attaches
 * listeners that forward to onClick or onLongClick. The five view fields keep the listened views
 * so that unbind can detach their listeners. unbind clears the dialog's fields and these
 * listeners, and it may run only once.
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

public class MoreChildNewsCommentsDialog_ViewBinding implements Unbinder {
  private MoreChildNewsCommentsDialog target;

  private View view7f0801cd;

  private View view7f0800b9;

  private View view7f0801e4;

  private View view7f0800ea;

  private View view7f0805d1;

  public MoreChildNewsCommentsDialog_ViewBinding(MoreChildNewsCommentsDialog target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    // findRequiredView fails when an id is missing from the layout.
    this(target, target.getWindow().getDecorView());
  }

  public MoreChildNewsCommentsDialog_ViewBinding(final MoreChildNewsCommentsDialog target,
      View source) {
    this.target = target;

    View view;
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rv_child_comment = Utils.findRequiredViewAsType(source, R.id.rv_child_comment, "field 'rv_child_comment'", RecyclerView.class);
    // The avatar is both a field and a click target, so it is found as a plain View, kept for
    // unbinding, then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view7f0801cd = view;
    // A debouncing listener, so a burst of taps calls onClick once instead of, say, opening the
    // profile twice.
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
    view7f0805d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Close and praise areas have no fields, only click listeners, so they are kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_praise, "method 'onClick'");
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_comment_parent, "method 'onLongClick'");
    view7f0800b9 = view;
    // Returns the dialog's result, so its true return consumes the long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreChildNewsCommentsDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners capture target; detaching them drops those references along with the
    // field values.
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0805d1.setOnClickListener(null);
    view7f0805d1 = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800b9.setOnLongClickListener(null);
    view7f0800b9 = null;
  }
}
