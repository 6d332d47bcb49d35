/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the given root, casts each to
 * its type and stores them in the fragment's fields. unbind clears both fields again.
 */
package com.xy.xesports.module.exchange;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class ExchangeCateFragment_ViewBinding implements Unbinder {
  private ExchangeCateFragment target;

  public ExchangeCateFragment_ViewBinding(ExchangeCateFragment target, View source) {
    this.target = target;

    target.rcy_prize = Utils.findRequiredViewAsType(source, R.id.rcy_prize, "field 'rcy_prize'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeCateFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_prize = null;
    target.srl_smart = null;
  }
}
