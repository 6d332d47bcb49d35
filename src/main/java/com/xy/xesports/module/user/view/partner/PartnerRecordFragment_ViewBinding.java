/*
 * Finds the record list's RecyclerView and refresh layout under the fragment's root view and
 * assigns them to the fragment's fields, and unbind sets both fields back to null.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class PartnerRecordFragment_ViewBinding implements Unbinder {
  private PartnerRecordFragment target;

  @UiThread
  public PartnerRecordFragment_ViewBinding(PartnerRecordFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from the source tree or has another view type, so the fragment
    // never sees these fields null once binding succeeds.
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerRecordFragment target = this.target;
    // A second unbind call fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order = null;
    target.srl_smart = null;
  }
}
