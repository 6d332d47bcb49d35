/*
 * Looks up the twelve views of a prize-exchange list row inside the inflated item view and stores
 * each in the matching field of PrizeExchangeAdapter.PrizeExchangeViewHolder. unbind() later nulls
 * those fields again. The constructor runs on the UI thread against the view the holder wraps.
 * After unbind() the holder's view fields are null, and a second unbind() throws.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PrizeExchangeAdapter$PrizeExchangeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. unbind() sets it to null, so the binding stops
   * referencing the holder and a repeated unbind can be detected.
   */
  private PrizeExchangeAdapter.PrizeExchangeViewHolder target;

  @UiThread
  public PrizeExchangeAdapter$PrizeExchangeViewHolder_ViewBinding(
      PrizeExchangeAdapter.PrizeExchangeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the found view is not of the requested type. A layout missing any of these ids
    // therefore fails when the holder is built, not when a field is first used.
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    target.tv_ori_price = Utils.findRequiredViewAsType(source, R.id.tv_ori_price, "field 'tv_ori_price'", TextView.class);
    target.cl_vip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    target.tv_recharge_amount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tv_recharge_amount'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeExchangeAdapter.PrizeExchangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding is marked spent, even though the holder
    // itself stays alive.
    this.target = null;

    target.cl_info = null;
    target.tv_goods_name = null;
    target.iv_type = null;
    target.tv_count = null;
    target.tv_score = null;
    target.tv_describe = null;
    target.iv_name = null;
    target.tv_ori_price = null;
    target.cl_vip = null;
    target.tv_recharge_amount = null;
    target.tv_discount = null;
    target.tv_recharge = null;
  }
}
