/*
 * Finds the date header text and the nested RecyclerView of an
 * ExchangePrizeAdapter.ExchangeChildOrdersHolder by id and assigns them to its fields; unbind
 * nulls both fields.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangePrizeAdapter$ExchangeChildOrdersHolder_ViewBinding implements Unbinder {
  private ExchangePrizeAdapter.ExchangeChildOrdersHolder target;

  public ExchangePrizeAdapter$ExchangeChildOrdersHolder_ViewBinding(
      ExchangePrizeAdapter.ExchangeChildOrdersHolder target, View source) {
    this.target = target;

    target.tv_date_header = Utils.findRequiredViewAsType(source, R.id.tv_date_header, "field 'tv_date_header'", TextView.class);
    // This lookup must succeed, because the holder's constructor sets a layout manager on
    // rv_child_group right after binding.
    target.rv_child_group = Utils.findRequiredViewAsType(source, R.id.rv_child_group, "field 'rv_child_group'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExchangePrizeAdapter.ExchangeChildOrdersHolder target = this.target;
    // A second unbind throws here, because the first call already dropped the stored holder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_header = null;
    target.rv_child_group = null;
  }
}
