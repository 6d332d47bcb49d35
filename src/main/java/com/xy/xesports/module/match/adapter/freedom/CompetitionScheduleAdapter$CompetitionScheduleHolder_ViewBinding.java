/*
 * Binds the eight views of a schedule row into the holder's fields by resource id and nulls them
 * again on unbind. These cover the date header, competition type, stage and battle format, both
 * team numbers, and the current user's avatar and name. Utils.findRequiredViewAsType fails as soon
 * as a view is missing or has an unexpected type. The constructor must run before unbind, and
 * unbind can run only once.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionScheduleAdapter$CompetitionScheduleHolder_ViewBinding implements Unbinder {
  private CompetitionScheduleAdapter.CompetitionScheduleHolder target;

  @UiThread
  public CompetitionScheduleAdapter$CompetitionScheduleHolder_ViewBinding(
      CompetitionScheduleAdapter.CompetitionScheduleHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_competition_type = Utils.findRequiredViewAsType(source, R.id.tv_competition_type, "field 'tv_competition_type'", TextView.class);
    target.tv_competition_step = Utils.findRequiredViewAsType(source, R.id.tv_competition_step, "field 'tv_competition_step'", TextView.class);
    target.tv_competition_battle_type = Utils.findRequiredViewAsType(source, R.id.tv_competition_battle_type, "field 'tv_competition_battle_type'", TextView.class);
    target.tv_team_left = Utils.findRequiredViewAsType(source, R.id.tv_team_left, "field 'tv_team_left'", TextView.class);
    target.tv_team_right = Utils.findRequiredViewAsType(source, R.id.tv_team_right, "field 'tv_team_right'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionScheduleAdapter.CompetitionScheduleHolder target = this.target;
    // A repeated unbind finds the target gone and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to views of a layout that may be
    // discarded.
    target.tv_date = null;
    target.tv_competition_type = null;
    target.tv_competition_step = null;
    target.tv_competition_battle_type = null;
    target.tv_team_left = null;
    target.tv_team_right = null;
    target.iv_avatar = null;
    target.tv_name = null;
  }
}
