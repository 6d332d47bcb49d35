/*
 * Looks up the three views of a match record row (win/loss icon, status badge, date header) in the
 * inflated row and stores them in the holder's fields, then nulls them again on unbind. The
 * constructor fails if any id is missing or is not of the expected view type. Unbind may run only
 * once, because the second call finds target already null and throws.
 */
package com.xy.xesports.module.match.adapter.rand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionRecordAdapter$CompetitionRecordHolder_ViewBinding implements Unbinder {
  private CompetitionRecordAdapter.CompetitionRecordHolder target;

  public CompetitionRecordAdapter$CompetitionRecordHolder_ViewBinding(
      CompetitionRecordAdapter.CompetitionRecordHolder target, View source) {
    this.target = target;

    target.iv_victory_fail = Utils.findRequiredViewAsType(source, R.id.iv_victory_fail, "field 'iv_victory_fail'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled after the guard.
    CompetitionRecordAdapter.CompetitionRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_victory_fail = null;
    target.tv_status = null;
    target.tv_date = null;
  }
}
