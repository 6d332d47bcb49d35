/*
 * Binds the background view and the three date TextViews of a date-row holder to views found by id
 * in its row, and clears them on unbind. The holder's fields are usable only between this
 * constructor and unbind, and unbind may run just once.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionDateAdapter$FreedomCompetitionDateHolder_ViewBinding implements Unbinder {
  private FreedomCompetitionDateAdapter.FreedomCompetitionDateHolder target;

  @UiThread
  public FreedomCompetitionDateAdapter$FreedomCompetitionDateHolder_ViewBinding(
      FreedomCompetitionDateAdapter.FreedomCompetitionDateHolder target, View source) {
    // Kept so that unbind can reach the same holder later; null marks the bindings as already
    // cleared.
    this.target = target;

    // findRequiredView throws when the id is missing from the row, so the date item layout must
    // contain all four ids.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_date_month = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tv_date_month'", TextView.class);
    target.tv_date_day = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tv_date_day'", TextView.class);
    target.tv_date_week = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tv_date_week'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreedomCompetitionDateAdapter.FreedomCompetitionDateHolder target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.tv_date_month = null;
    target.tv_date_day = null;
    target.tv_date_week = null;
  }
}
