/*
 * Butter Knife view binding for PacketQrFragment, built with the fragment's inflated root as
 * source. The constructor fills the fragment's view fields and hooks the click views, so the
 * fragment must not read those fields before it runs. unbind() clears the target first, then the
 * fields and listeners, so the fragment and its views stop pointing at each other.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds the two codes and the two balances, and sends clicks on tv_recharge and tv_scan to
 * onClick(View). unbind() undoes both and may run only once.
 */
public class PacketQrFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private PacketQrFragment target;

  /**
   * Kept only so unbind can remove the listener, since the fragment has no field for this view.
   */
  private View tvRechargeView;

  private View tvScanView;

  public PacketQrFragment_ViewBinding(final PacketQrFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not an ImageView, and the message
    // names the field.
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.iv_bar_code = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'iv_bar_code'", ImageView.class);
    target.tv_integral_balance_value = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance_value, "field 'tv_integral_balance_value'", TextView.class);
    target.tv_x_coin = Utils.findRequiredViewAsType(source, R.id.tv_x_coin, "field 'tv_x_coin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    // A repeat click that arrives before the first has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PacketQrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr = null;
    target.iv_bar_code = null;
    target.tv_integral_balance_value = null;
    target.tv_x_coin = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
