/*
 * Fills the ReservationTimeHolder's background layout and three text fields with views found by id
 * in the item view, and nulls them on unbind. Each lookup also checks the view's type. unbind
 * works once; after the target reference is dropped, any later call throws IllegalStateException.
 */
package com.xy.xesports.module.exchange.adapter.reservation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ReservationTimeAdapter$ReservationTimeHolder_ViewBinding implements Unbinder {
  private ReservationTimeAdapter.ReservationTimeHolder target;

  public ReservationTimeAdapter$ReservationTimeHolder_ViewBinding(
      ReservationTimeAdapter.ReservationTimeHolder target, View source) {
    this.target = target;

    // Throws if cl_bg is missing from the layout or is not a ConstraintLayout.
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_reserve_person = Utils.findRequiredViewAsType(source, R.id.tv_reserve_person, "field 'tv_reserve_person'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationTimeAdapter.ReservationTimeHolder target = this.target;
    // This check rejects a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_bg = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_reserve_person = null;
  }
}
