/*
 * Fills the holder's root layout, time text and status text by looking each one up by id in the
 * source view; unbind sets them back to null and throws if called again.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ChooseHoursAdapter$ChooseHoursHolder_ViewBinding implements Unbinder {
  private ChooseHoursAdapter.ChooseHoursHolder target;

  public ChooseHoursAdapter$ChooseHoursHolder_ViewBinding(
      ChooseHoursAdapter.ChooseHoursHolder target, View source) {
    this.target = target;

    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseHoursAdapter.ChooseHoursHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so later calls hit the null check above.
    this.target = null;

    target.cl_root = null;
    target.tv_time = null;
    target.tv_status = null;
  }
}
