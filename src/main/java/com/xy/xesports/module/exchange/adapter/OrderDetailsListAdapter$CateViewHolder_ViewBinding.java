/*
 * Binds the seven view fields of an OrderDetailsListAdapter.CateViewHolder to their views in the
 * product row layout and releases them on unbind. The constructor runs through ButterKnife.bind in
 * the holder and resolves each id under the source view, casting it to the field's type. unbind
 * nulls the same fields and drops the target.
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

public class OrderDetailsListAdapter$CateViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsListAdapter.CateViewHolder target;

  @UiThread
  public OrderDetailsListAdapter$CateViewHolder_ViewBinding(OrderDetailsListAdapter.CateViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or is not the expected view
    // class.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_order_sku = Utils.findRequiredViewAsType(source, R.id.tv_order_sku, "field 'tv_order_sku'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_item_score = Utils.findRequiredViewAsType(source, R.id.tv_item_score, "field 'tv_item_score'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_refund_cnt = Utils.findRequiredViewAsType(source, R.id.tv_refund_cnt, "field 'tv_refund_cnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsListAdapter.CateViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_order_sku = null;
    target.tv_num = null;
    target.tv_item_score = null;
    target.tv_order_status = null;
    target.tv_refund_cnt = null;
  }
}
