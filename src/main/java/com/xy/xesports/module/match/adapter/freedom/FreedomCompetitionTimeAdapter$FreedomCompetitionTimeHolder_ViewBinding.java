/*
 * Wires the background layout, sponsor icon and three text views of a competition time-row holder
 * to the views in its row by id, and nulls them on unbind. The holder's fields are valid only
 * between this constructor and unbind, and unbind may be called just once.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionTimeAdapter$FreedomCompetitionTimeHolder_ViewBinding implements Unbinder {
  private FreedomCompetitionTimeAdapter.FreedomCompetitionTimeHolder target;

  @UiThread
  public FreedomCompetitionTimeAdapter$FreedomCompetitionTimeHolder_ViewBinding(
      FreedomCompetitionTimeAdapter.FreedomCompetitionTimeHolder target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view has another type. For example, cl_bg must
    // be a ConstraintLayout in the row layout.
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.iv_sponsors_icon = Utils.findRequiredViewAsType(source, R.id.iv_sponsors_icon, "field 'iv_sponsors_icon'", ImageView.class);
    target.tv_competition_name = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'tv_competition_name'", TextView.class);
    target.tv_competition_start_time = Utils.findRequiredViewAsType(source, R.id.tv_competition_start_time, "field 'tv_competition_start_time'", TextView.class);
    target.tv_competition_person = Utils.findRequiredViewAsType(source, R.id.tv_competition_person, "field 'tv_competition_person'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreedomCompetitionTimeAdapter.FreedomCompetitionTimeHolder target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_bg = null;
    target.iv_sponsors_icon = null;
    target.tv_competition_name = null;
    target.tv_competition_start_time = null;
    target.tv_competition_person = null;
  }
}
