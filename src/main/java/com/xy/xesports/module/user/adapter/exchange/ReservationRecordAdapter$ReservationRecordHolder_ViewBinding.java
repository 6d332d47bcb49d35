/*
 * Looks up the seven TextViews of a reservation record row by resource id and assigns them to the
 * holder's fields, then sets them back to null on unbind. The holder's fields are usable only
 * after this constructor has run. unbind clears the target reference first, so a second call
 * throws IllegalStateException.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ReservationRecordAdapter$ReservationRecordHolder_ViewBinding implements Unbinder {
  private ReservationRecordAdapter.ReservationRecordHolder target;

  @UiThread
  public ReservationRecordAdapter$ReservationRecordHolder_ViewBinding(
      ReservationRecordAdapter.ReservationRecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the row layout lacks this id or
    // holds a view that is not a TextView, so the layout and these fields must stay in step.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_merchant_address = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tv_merchant_address'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_reservation_name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_name, "field 'tv_reservation_name'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationRecordAdapter.ReservationRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_merchant_name = null;
    target.tv_merchant_address = null;
    target.tv_mobile = null;
    target.tv_person = null;
    target.tv_reservation_name = null;
    target.tv_cancel = null;
  }
}
