/*
 * Binds the eleven TextViews of a signup-record row to the matching fields of a
 * CompetitionSignupRecordHolder, then clears them again. The constructor looks up each view by id
 * inside the given source view and writes it into the holder. unbind nulls the same fields and
 * works once: the stored target is dropped first, so a second call finds null and throws.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionSignupRecordAdapter$CompetitionSignupRecordHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards is what marks the bindings as
   * cleared.
   */
  private CompetitionSignupRecordAdapter.CompetitionSignupRecordHolder target;

  @UiThread
  public CompetitionSignupRecordAdapter$CompetitionSignupRecordHolder_ViewBinding(
      CompetitionSignupRecordAdapter.CompetitionSignupRecordHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception naming the field if the id is absent
    // from the row layout or the view is not a TextView, so a layout change surfaces here rather
    // than as a later null.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    target.tv_competition = Utils.findRequiredViewAsType(source, R.id.tv_competition, "field 'tv_competition'", TextView.class);
    target.tv_prize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tv_prize'", TextView.class);
    target.tv_real_pay_report = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_report, "field 'tv_real_pay_report'", TextView.class);
    target.tv_signup_time = Utils.findRequiredViewAsType(source, R.id.tv_signup_time, "field 'tv_signup_time'", TextView.class);
    target.tv_invite_success = Utils.findRequiredViewAsType(source, R.id.tv_invite_success, "field 'tv_invite_success'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionSignupRecordAdapter.CompetitionSignupRecordHolder target = this.target;
    // Copies the field to a local and nulls it before clearing, so a repeated unbind is rejected
    // instead of silently nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the holder no longer keeps the old row's views.
    target.tv_date = null;
    target.tv_shop = null;
    target.tv_game = null;
    target.tv_competition = null;
    target.tv_prize = null;
    target.tv_real_pay_report = null;
    target.tv_signup_time = null;
    target.tv_invite_success = null;
    target.tv_status = null;
    target.tv_count_down = null;
    target.tv_finish = null;
  }
}
