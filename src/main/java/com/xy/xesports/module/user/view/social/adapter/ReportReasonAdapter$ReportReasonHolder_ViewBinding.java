/*
 * Binds a report-reason row holder to its layout by finding the reason TextView and the selection
 * ImageView in the source view and storing them in the holder. unbind clears both fields and the
 * target, so the views are no longer held. Calling it a second time throws IllegalStateException.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ReportReasonAdapter$ReportReasonHolder_ViewBinding implements Unbinder {
  private ReportReasonAdapter.ReportReasonHolder target;

  @UiThread
  public ReportReasonAdapter$ReportReasonHolder_ViewBinding(
      ReportReasonAdapter.ReportReasonHolder target, View source) {
    this.target = target;

    target.tv_report_reason = Utils.findRequiredViewAsType(source, R.id.tv_report_reason, "field 'tv_report_reason'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportReasonAdapter.ReportReasonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_report_reason = null;
    target.iv_select = null;
  }
}
