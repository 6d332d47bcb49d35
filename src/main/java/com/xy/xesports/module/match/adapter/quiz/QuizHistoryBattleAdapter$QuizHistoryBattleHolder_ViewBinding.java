/*
 * Fills the single result text view of QuizHistoryBattleAdapter.QuizHistoryBattleHolder from a row
 * view when ButterKnife.bind runs in the holder's constructor, and clears it on unbind.
 */
package com.xy.xesports.module.match.adapter.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizHistoryBattleAdapter$QuizHistoryBattleHolder_ViewBinding implements Unbinder {
  private QuizHistoryBattleAdapter.QuizHistoryBattleHolder target;

  @UiThread
  public QuizHistoryBattleAdapter$QuizHistoryBattleHolder_ViewBinding(QuizHistoryBattleAdapter.QuizHistoryBattleHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if the layout lacks this ID or the view is not a TextView.
    target.tv_battle_result = Utils.findRequiredViewAsType(source, R.id.tv_battle_result, "field 'tv_battle_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizHistoryBattleAdapter.QuizHistoryBattleHolder target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_battle_result = null;
  }
}
