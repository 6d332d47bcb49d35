/*
 * Binds the six views of a FillInOrderRvAdapter.PickupSelfViewHolder from the row view by resource
 * id, and sets them back to null in unbind. The six views are the nested list, date, subtotal,
 * status, info container and month header. Each lookup requires the view to exist and to be of the
 * stated class. unbind clears target first, so a repeated call reaches the null check and throws.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FillInOrderRvAdapter$PickupSelfViewHolder_ViewBinding implements Unbinder {
  private FillInOrderRvAdapter.PickupSelfViewHolder target;

  @UiThread
  public FillInOrderRvAdapter$PickupSelfViewHolder_ViewBinding(
      FillInOrderRvAdapter.PickupSelfViewHolder target, View source) {
    this.target = target;

    // Declared as a RecyclerView because FillInOrderRvAdapter attaches the nested order-line
    // adapter to it.
    target.rv_food_list = Utils.findRequiredViewAsType(source, R.id.rv_food_list, "field 'rv_food_list'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_subtotal_value = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tv_subtotal_value'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    // The month header that the adapter shows only for orders flagged by changeData.
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInOrderRvAdapter.PickupSelfViewHolder target = this.target;
    // After the first unbind, target is null, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_food_list = null;
    target.tv_date = null;
    target.tv_subtotal_value = null;
    target.tv_status = null;
    target.cl_info = null;
    target.tv_create_time = null;
  }
}
