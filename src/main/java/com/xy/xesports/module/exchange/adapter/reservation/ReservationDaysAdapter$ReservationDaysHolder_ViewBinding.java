/*
 * Fills the four view fields of a ReservationDaysHolder with views found by id in the item view,
 * and nulls them again on unbind. The constructor does all the lookups at once. unbind may run
 * only once for a binding, since it also drops the target reference.
 */
package com.xy.xesports.module.exchange.adapter.reservation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ReservationDaysAdapter$ReservationDaysHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; nulling it in unbind marks the binding as released.
   */
  private ReservationDaysAdapter.ReservationDaysHolder target;

  public ReservationDaysAdapter$ReservationDaysHolder_ViewBinding(
      ReservationDaysAdapter.ReservationDaysHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, so a layout without view_bg fails when the
    // holder is created, not later when it is bound.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_date_month = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tv_date_month'", TextView.class);
    target.tv_date_day = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tv_date_day'", TextView.class);
    target.tv_date_week = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tv_date_week'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationDaysAdapter.ReservationDaysHolder target = this.target;
    // A second unbind reaches this line because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.tv_date_month = null;
    target.tv_date_day = null;
    target.tv_date_week = null;
  }
}
