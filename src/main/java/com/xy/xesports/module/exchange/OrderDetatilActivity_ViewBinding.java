/*
 * Fills sixteen view fields of the order detail screen from the source view and attaches debounced
 * listeners to four views (pay, cancel, back arrow and one looked up by numeric id), all calling
 * the same onClick, which tells them apart by view id. Each listened view is kept in its own
 * holder so unbind can detach it after the activity's fields are cleared. unbind nulls target
 * first, so a second call throws.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds OrderDetatilActivity's views and sends four clicks to onClick(View). The last id is kept
 * as the number written in the @OnClick list (a resource id pinned to that value), so the layout
 * must hold a view with that id or the required lookup throws.
 */
public class OrderDetatilActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the only state that unbind checks.
   */
  private OrderDetatilActivity target;

  private View btnToPayView;

  private View btnCancelView;

  private View ivRebackView;

  /**
   * Holder for the view found by numeric id; it has no activity field, so it is named after that
   * id.
   */
  private View view2131231261;

  @UiThread
  public OrderDetatilActivity_ViewBinding(OrderDetatilActivity target) {
    // The decor view spans the whole window, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetatilActivity_ViewBinding(final OrderDetatilActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a wrong view type throws when the screen is
    // bound, and the message names the field.
    target.rv_sub_order = Utils.findRequiredViewAsType(source, R.id.rv_sub_order, "field 'rv_sub_order'", RecyclerView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_seatno = Utils.findRequiredViewAsType(source, R.id.tv_seatno, "field 'tv_seatno'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_prize_order = Utils.findRequiredViewAsType(source, R.id.tv_prize_order, "field 'tv_prize_order'", TextView.class);
    target.iv_bar_code = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'iv_bar_code'", ImageView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tv_merchant'", TextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_logistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'iv_logistics'", ImageView.class);
    target.tv_received_time_or_person = Utils.findRequiredViewAsType(source, R.id.tv_received_time_or_person, "field 'tv_received_time_or_person'", TextView.class);
    // btn_to_pay is both a field and a click source, so it is found once, cast to Button, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btn_to_pay' and method 'onClick'");
    target.btn_to_pay = Utils.castView(view, R.id.btn_to_pay, "field 'btn_to_pay'", Button.class);
    btnToPayView = view;
    // The debouncing listener ignores clicks until the main thread has run again, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cl_bg gets a field only, with no click handler.
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    // The back arrow has no field; only its holder keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by its numeric value rather than an R constant; clicks still reach onClick with
    // this view as p0, whose id is that same number.
    view = Utils.findRequiredView(source, 2131231261, "method 'onClick'");
    view2131231261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes the guard above hold on any later call.
    this.target = null;

    target.rv_sub_order = null;
    target.tv_order_no = null;
    target.tv_seatno = null;
    target.tv_phone = null;
    target.tv_prize_order = null;
    target.iv_bar_code = null;
    target.tv_bar_code = null;
    target.tv_status = null;
    target.tv_merchant = null;
    target.iv_location = null;
    target.iv_right = null;
    target.iv_logistics = null;
    target.tv_received_time_or_person = null;
    target.btn_to_pay = null;
    target.btn_cancel = null;
    target.cl_bg = null;

    // Each listener is detached before its holder is dropped, since the anonymous listeners hold
    // the activity.
    btnToPayView.setOnClickListener(null);
    btnToPayView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    // Same detach for the numeric-id view, the last of the four listened views.
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
  }
}
