/*
 * Wires BalanceActivity's layout to its fields and its click handler. The constructor looks up
 * five views by id into the activity's fields and attaches a debouncing click listener to seven
 * views, each of which forwards to target.onClick. Each clickable view is also kept in a private
 * field so unbind can detach its listener later. unbind nulls the activity's view fields and
 * clears the listeners; a second call throws IllegalStateException.
 */
package com.xy.xesports.module.user.view.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private BalanceActivity target;

  private View viewTvRight;

  private View viewTvProtocol;

  private View viewIvReback;

  private View viewTvBillDetail;

  private View viewTvRechargeIntegral;

  private View viewTvRechargeXCoin;

  private View viewTvRechargeBill;

  /**
   * Uses the window's decor view as the search root so any view in the activity's content can be
   * found. The layout must already be set, or the required lookups fail.
   */
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView. The quoted string names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener ignores further clicks until the main looper has re-enabled it, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_integral_value = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tv_integral_value'", TextView.class);
    target.tv_x_coin_value = Utils.findRequiredViewAsType(source, R.id.tv_x_coin_value, "field 'tv_x_coin_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onClick'");
    target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_reback has no field in the activity, only a click case, so it is stored here solely so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    viewIvReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_detail, "method 'onClick'");
    viewTvBillDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_integral, "method 'onClick'");
    viewTvRechargeIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_x_coin, "method 'onClick'");
    viewTvRechargeXCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_bill, "method 'onClick'");
    viewTvRechargeBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // target is copied to a local and this.target is cleared before the fields are nulled, so any
    // repeated call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.tv_integral_value = null;
    target.tv_x_coin_value = null;
    target.tv_protocol = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer point back to it.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewIvReback.setOnClickListener(null);
    viewIvReback = null;
    viewTvBillDetail.setOnClickListener(null);
    viewTvBillDetail = null;
    viewTvRechargeIntegral.setOnClickListener(null);
    viewTvRechargeIntegral = null;
    viewTvRechargeXCoin.setOnClickListener(null);
    viewTvRechargeXCoin = null;
    viewTvRechargeBill.setOnClickListener(null);
    viewTvRechargeBill = null;
  }
}
