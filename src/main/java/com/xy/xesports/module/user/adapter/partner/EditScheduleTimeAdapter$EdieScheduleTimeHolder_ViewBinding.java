/*
 * Locates the seven views of a schedule day row inside an EdieScheduleTimeHolder's item view and
 * stores them on the holder: background, divider line, month, day, weekday, time range and status.
 * Unbind sets all of them back to null.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditScheduleTimeAdapter$EdieScheduleTimeHolder_ViewBinding implements Unbinder {
  private EditScheduleTimeAdapter.EdieScheduleTimeHolder target;

  public EditScheduleTimeAdapter$EdieScheduleTimeHolder_ViewBinding(
      EditScheduleTimeAdapter.EdieScheduleTimeHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the item layout must hold each of these ids and the text fields
    // must be TextViews, or construction fails.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_time_range = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tv_time_range'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    EditScheduleTimeAdapter.EdieScheduleTimeHolder target = this.target;
    // A null target means unbind already ran, and a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.view_line = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_week = null;
    target.tv_time_range = null;
    target.tv_status = null;
  }
}
