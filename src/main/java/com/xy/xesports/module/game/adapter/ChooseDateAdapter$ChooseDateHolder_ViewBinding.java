/*
 * Fills the holder's four view fields by looking each one up by id in the source view, and unbind
 * sets them back to null. Each lookup is required, so a missing id fails with the quoted field
 * name.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ChooseDateAdapter$ChooseDateHolder_ViewBinding implements Unbinder {
  private ChooseDateAdapter.ChooseDateHolder target;

  public ChooseDateAdapter$ChooseDateHolder_ViewBinding(ChooseDateAdapter.ChooseDateHolder target,
      View source) {
    this.target = target;

    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_date_month = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tv_date_month'", TextView.class);
    target.tv_date_day = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tv_date_day'", TextView.class);
    target.tv_date_week = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tv_date_week'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDateAdapter.ChooseDateHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call finds it null and
    // throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.tv_date_month = null;
    target.tv_date_day = null;
    target.tv_date_week = null;
  }
}
