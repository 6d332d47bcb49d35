/*
 * Wires the eight view fields of an OrderDetailAdapter.OrderDetailHolder to views in its row
 * layout and clears them again. ButterKnife.bind in the holder's constructor reaches this
 * constructor, which looks up each id under the source view and casts it to the field's type.
 * unbind later nulls the same fields. The target reference is the only state the two share, so
 * they pair once per binding.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class OrderDetailAdapter$OrderDetailHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private OrderDetailAdapter.OrderDetailHolder target;

  @UiThread
  public OrderDetailAdapter$OrderDetailHolder_ViewBinding(OrderDetailAdapter.OrderDetailHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class, and names the field in the message.
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tv_merchant'", TextView.class);
    target.tv_received_time_or_person = Utils.findRequiredViewAsType(source, R.id.tv_received_time_or_person, "field 'tv_received_time_or_person'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_receive_address_title = Utils.findRequiredViewAsType(source, R.id.tv_receive_address_title, "field 'tv_receive_address_title'", TextView.class);
    target.tv_receive_address = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tv_receive_address'", TextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.OrderDetailHolder target = this.target;
    // A second unbind finds the target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_location = null;
    target.tv_merchant = null;
    target.tv_received_time_or_person = null;
    target.tv_mobile = null;
    target.tv_receive_address_title = null;
    target.tv_receive_address = null;
    target.tv_consignee = null;
    target.rv_product = null;
  }
}
