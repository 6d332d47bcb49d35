/*
 * Binds the seven views of one order-line row into a CateExchangeOrderItemAdapter.CateViewHolder,
 * and later clears them. The constructor looks up each view by its resource id in source and
 * stores it in the matching holder field. unbind reverses this by setting the same fields to null.
 * The holder is kept in target, so unbind can run only once per binding.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

@UiThread
public class CateExchangeOrderItemAdapter$CateViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private CateExchangeOrderItemAdapter.CateViewHolder target;

  @UiThread
  public CateExchangeOrderItemAdapter$CateViewHolder_ViewBinding(
      CateExchangeOrderItemAdapter.CateViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_order_sku = Utils.findRequiredViewAsType(source, R.id.tv_order_sku, "field 'tv_order_sku'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_item_score1 = Utils.findRequiredViewAsType(source, R.id.tv_item_score1, "field 'tv_item_score1'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_refund_cnt = Utils.findRequiredViewAsType(source, R.id.tv_refund_cnt, "field 'tv_refund_cnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateExchangeOrderItemAdapter.CateViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind counts as done.
    this.target = null;

    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_order_sku = null;
    target.tv_num = null;
    target.tv_item_score1 = null;
    target.tv_order_status = null;
    target.tv_refund_cnt = null;
  }
}
