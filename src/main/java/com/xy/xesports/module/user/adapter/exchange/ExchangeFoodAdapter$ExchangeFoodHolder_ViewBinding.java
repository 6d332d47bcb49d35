/*
 * Connects the food order row's four views to the holder's fields and clears them on unbind. The
 * constructor looks up each id in the row given as source. unbind nulls the fields and the holder
 * reference, and throws if it is called again.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeFoodAdapter$ExchangeFoodHolder_ViewBinding implements Unbinder {
  private ExchangeFoodAdapter.ExchangeFoodHolder target;

  @UiThread
  public ExchangeFoodAdapter$ExchangeFoodHolder_ViewBinding(ExchangeFoodAdapter.ExchangeFoodHolder target,
      View source) {
    this.target = target;

    // rv_food_list is cast to RecyclerView so the adapter can set its layout manager and child
    // adapter.
    target.rv_food_list = Utils.findRequiredViewAsType(source, R.id.rv_food_list, "field 'rv_food_list'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_subtotal_value = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tv_subtotal_value'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeFoodAdapter.ExchangeFoodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_food_list = null;
    target.tv_date = null;
    target.tv_subtotal_value = null;
    target.tv_btn = null;
  }
}
