/*
 * Finds the five text views of a bill row by id and assigns them to the holder: month header, bill
 * name, date and time, amount change and balance. Each lookup throws if the row layout lacks that
 * id or the view is not a TextView. Unbind nulls all five fields and may be called only once.
 */
package com.xy.xesports.module.user.adapter.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class BillDetailAdapter$BillDetailHolder_ViewBinding implements Unbinder {
  private BillDetailAdapter.BillDetailHolder target;

  @UiThread
  public BillDetailAdapter$BillDetailHolder_ViewBinding(BillDetailAdapter.BillDetailHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the exception message when the lookup fails.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tv_bill_name'", TextView.class);
    target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
    target.tv_bill_pay = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay, "field 'tv_bill_pay'", TextView.class);
    target.tv_bill_balance = Utils.findRequiredViewAsType(source, R.id.tv_bill_balance, "field 'tv_bill_balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailAdapter.BillDetailHolder target = this.target;
    // A repeat unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_bill_name = null;
    target.tv_date_time = null;
    target.tv_bill_pay = null;
    target.tv_bill_balance = null;
  }
}
