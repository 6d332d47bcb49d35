/*
 * Looks up the RecyclerView and SmartRefreshLayout of an ExchangePrizeFragment under the given
 * root view and stores them on the fragment; unbind sets them back to null. A missing id makes
 * construction throw, and a second unbind throws.
 */
package com.xy.xesports.module.exchange;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class ExchangePrizeFragment_ViewBinding implements Unbinder {
  private ExchangePrizeFragment target;

  public ExchangePrizeFragment_ViewBinding(ExchangePrizeFragment target, View source) {
    this.target = target;

    target.rcy_prize = Utils.findRequiredViewAsType(source, R.id.rcy_prize, "field 'rcy_prize'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangePrizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_prize = null;
    target.srl_smart = null;
  }
}
