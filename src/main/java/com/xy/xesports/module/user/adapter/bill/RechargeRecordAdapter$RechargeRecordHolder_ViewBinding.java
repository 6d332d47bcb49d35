/*
 * Links each text field of a recharge-record row holder to its view in the row, and clears those
 * links later. The constructor looks up seven TextViews by id in the row view and stores them in
 * the holder's fields. unbind nulls the same fields and drops the holder reference, so a binding
 * can be cleared only once.
 */
package com.xy.xesports.module.user.adapter.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RechargeRecordAdapter$RechargeRecordHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.RechargeRecordHolder target;

  public RechargeRecordAdapter$RechargeRecordHolder_ViewBinding(
      RechargeRecordAdapter.RechargeRecordHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row has no view with this id, or it is not a TextView, the
    // call fails and names the field in its message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_recharge_time = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tv_recharge_time'", TextView.class);
    target.tv_amount_name = Utils.findRequiredViewAsType(source, R.id.tv_amount_name, "field 'tv_amount_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_recharge_channel = Utils.findRequiredViewAsType(source, R.id.tv_recharge_channel, "field 'tv_recharge_channel'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordAdapter.RechargeRecordHolder target = this.target;
    // A second unbind finds target already null and throws here, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_order_no = null;
    target.tv_recharge_time = null;
    target.tv_amount_name = null;
    target.tv_amount = null;
    target.tv_recharge_channel = null;
    target.tv_status = null;
  }
}
