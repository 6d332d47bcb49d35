/*
 * Finds the fragment's refresh layout and list under its root view and stores them in its fields.
 * unbind nulls them again, and the fragment's response handlers check for that null to skip
 * updates once the view is gone. Calling unbind a second time throws.
 */
package com.xy.xesports.module.match.official;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class AllRaceAgainstFragment_ViewBinding implements Unbinder {
  private AllRaceAgainstFragment target;

  public AllRaceAgainstFragment_ViewBinding(AllRaceAgainstFragment target, View source) {
    this.target = target;

    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllRaceAgainstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_smart = null;
    target.rv_list = null;
  }
}
