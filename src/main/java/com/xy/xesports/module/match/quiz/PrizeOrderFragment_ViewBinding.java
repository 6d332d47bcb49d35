/*
 * Looks up the fragment's list and refresh layout by id under the given root view and assigns them
 * to its fields. unbind nulls both fields once; a second call throws IllegalStateException. No
 * click listeners are attached.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class PrizeOrderFragment_ViewBinding implements Unbinder {
  private PrizeOrderFragment target;

  @UiThread
  public PrizeOrderFragment_ViewBinding(PrizeOrderFragment target, View source) {
    this.target = target;

    target.rv_guess_fragment = Utils.findRequiredViewAsType(source, R.id.rv_guess_fragment, "field 'rv_guess_fragment'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the guard above.
    this.target = null;

    target.rv_guess_fragment = null;
    target.srl_smart = null;
  }
}
