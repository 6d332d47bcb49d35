/*
 * Wires CashQrActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, checks its type and assigns it. It then puts a debouncing click listener on
 * the recharge and back views, and both listeners forward to target.onClick. unbind reverses all
 * of this by clearing the fields and listeners, and it may run only once.
 */
package com.xy.xesports.module.user.view.qr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CashQrActivity_ViewBinding implements Unbinder {
  private CashQrActivity target;

  /**
   * Holds the recharge view so unbind can remove its listener.
   */
  private View view7f080591;

  /**
   * Holds the back view for the same reason.
   */
  private View view7f08025d;

  @UiThread
  public CashQrActivity_ViewBinding(CashQrActivity target) {
    // With no explicit root, lookup starts from the window's decor view, so it searches the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashQrActivity_ViewBinding(final CashQrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, so a layout
    // missing one of these ids fails here at bind time rather than later with a null.
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_integral_balance_value = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance_value, "field 'tv_integral_balance_value'", TextView.class);
    target.tv_x_coin = Utils.findRequiredViewAsType(source, R.id.tv_x_coin, "field 'tv_x_coin'", TextView.class);
    target.iv_bar_code = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'iv_bar_code'", ImageView.class);
    target.cl_qr_bg = Utils.findRequiredViewAsType(source, R.id.cl_qr_bg, "field 'cl_qr_bg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    view7f080591 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap on recharge opens BalanceActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashQrActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr = null;
    target.tv_integral_balance_value = null;
    target.tv_x_coin = null;
    target.iv_bar_code = null;
    target.cl_qr_bg = null;

    view7f080591.setOnClickListener(null);
    view7f080591 = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
