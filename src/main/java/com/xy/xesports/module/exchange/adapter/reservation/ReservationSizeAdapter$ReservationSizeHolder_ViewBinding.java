package com.xy.xesports.module.exchange.adapter.reservation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds tv_size from the item view. A missing view, or a view that is not a TextView, fails at
 * bind time.
 */
public class ReservationSizeAdapter$ReservationSizeHolder_ViewBinding implements Unbinder {
  private ReservationSizeAdapter.ReservationSizeHolder target;

  public ReservationSizeAdapter$ReservationSizeHolder_ViewBinding(
      ReservationSizeAdapter.ReservationSizeHolder target, View source) {
    this.target = target;

    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationSizeAdapter.ReservationSizeHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_size = null;
  }
}
