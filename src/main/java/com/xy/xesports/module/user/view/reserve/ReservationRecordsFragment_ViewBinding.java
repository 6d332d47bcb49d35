/*
 * Assigns ReservationRecordsFragment's list and refresh-layout fields from the fragment's root
 * view, and throws if either id is missing or of the wrong class. unbind nulls both fields, which
 * is what the fragment's null checks on rv_record and srl_smart test for. A second unbind throws.
 */
package com.xy.xesports.module.user.view.reserve;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class ReservationRecordsFragment_ViewBinding implements Unbinder {
  private ReservationRecordsFragment target;

  @UiThread
  public ReservationRecordsFragment_ViewBinding(ReservationRecordsFragment target, View source) {
    this.target = target;

    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_record = null;
    target.srl_smart = null;
  }
}
