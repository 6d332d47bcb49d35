/*
 * Looks up the single game-name TextView of a game filter row and stores it in the holder, then
 * nulls it on unbind. Construction fails if the id is absent or is not a TextView, and a second
 * unbind call throws.
 */
package com.xy.xesports.module.match.adapter.rand;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionRecordGameAdapter$CompetitionRecordGameHolder_ViewBinding implements Unbinder {
  private CompetitionRecordGameAdapter.CompetitionRecordGameHolder target;

  public CompetitionRecordGameAdapter$CompetitionRecordGameHolder_ViewBinding(
      CompetitionRecordGameAdapter.CompetitionRecordGameHolder target, View source) {
    this.target = target;

    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionRecordGameAdapter.CompetitionRecordGameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_game = null;
  }
}
