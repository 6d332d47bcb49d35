/*
 * Binds the fragment's RecyclerView and refresh layout from the given root view into its fields,
 * throwing if either is missing or has another type; unbind nulls both fields.
 */
package com.xy.xesports.module.match.random;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class RandomGameRecordFragment_ViewBinding implements Unbinder {
  private RandomGameRecordFragment target;

  public RandomGameRecordFragment_ViewBinding(RandomGameRecordFragment target, View source) {
    this.target = target;

    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RandomGameRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.rv_record = null;
    target.srl_smart = null;
  }
}
