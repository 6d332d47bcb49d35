/*
 * Binds the seven view fields of an OrderInfoItemAdapter.OrderInfoItemViewHolder to views in the
 * order item layout; ButterKnife.bind in the holder's constructor reaches it. unbind nulls the
 * same fields and the target, so each binding is released once.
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

public class OrderInfoItemAdapter$OrderInfoItemViewHolder_ViewBinding implements Unbinder {
  private OrderInfoItemAdapter.OrderInfoItemViewHolder target;

  @UiThread
  public OrderInfoItemAdapter$OrderInfoItemViewHolder_ViewBinding(
      OrderInfoItemAdapter.OrderInfoItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is of another type, and names
    // the field.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_order_sku = Utils.findRequiredViewAsType(source, R.id.tv_order_sku, "field 'tv_order_sku'", TextView.class);
    target.tv_sku_2 = Utils.findRequiredViewAsType(source, R.id.tv_sku_2, "field 'tv_sku_2'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_stock_not_enough = Utils.findRequiredViewAsType(source, R.id.tv_stock_not_enough, "field 'tv_stock_not_enough'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoItemAdapter.OrderInfoItemViewHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_score = null;
    target.tv_order_sku = null;
    target.tv_sku_2 = null;
    target.tv_goods_name = null;
    target.iv_goods = null;
    target.tv_stock_not_enough = null;
  }
}
