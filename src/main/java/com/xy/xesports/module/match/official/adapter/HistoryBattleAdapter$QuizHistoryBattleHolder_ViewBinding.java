/*
 * Binds the result TextView of a QuizHistoryBattleHolder from a source view and nulls it on
 * unbind. The lookup fails if the id is missing or is not a TextView, and unbinding twice throws
 * IllegalStateException.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class HistoryBattleAdapter$QuizHistoryBattleHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null.
   */
  private HistoryBattleAdapter.QuizHistoryBattleHolder target;

  public HistoryBattleAdapter$QuizHistoryBattleHolder_ViewBinding(HistoryBattleAdapter.QuizHistoryBattleHolder target,
      View source) {
    this.target = target;

    target.tv_battle_result = Utils.findRequiredViewAsType(source, R.id.tv_battle_result, "field 'tv_battle_result'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryBattleAdapter.QuizHistoryBattleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_battle_result = null;
  }
}
