/*
 * Butter Knife view binding for CompetitionSignupRecordFragment, created with the fragment's view
 * as source. unbind() nulls both fields so the fragment stops holding views that are gone.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

/**
 * Binds the refresh layout and the record list. Both lookups are required.
 */
public class CompetitionSignupRecordFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbound.
   */
  private CompetitionSignupRecordFragment target;

  public CompetitionSignupRecordFragment_ViewBinding(CompetitionSignupRecordFragment target, View source) {
    this.target = target;

    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetitionSignupRecordFragment target = this.target;
    // A second unbind fails here, because target was cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_smart = null;
    target.rv_record = null;
  }
}
