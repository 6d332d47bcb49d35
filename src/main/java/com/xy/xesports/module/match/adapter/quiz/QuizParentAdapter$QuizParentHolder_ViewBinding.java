/*
 * Fills the nested RecyclerView field of QuizParentAdapter.QuizParentHolder from a row view when
 * ButterKnife.bind runs in the holder's constructor, and clears it on unbind.
 */
package com.xy.xesports.module.match.adapter.quiz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizParentAdapter$QuizParentHolder_ViewBinding implements Unbinder {
  private QuizParentAdapter.QuizParentHolder target;

  @UiThread
  public QuizParentAdapter$QuizParentHolder_ViewBinding(QuizParentAdapter.QuizParentHolder target, View source) {
    this.target = target;

    // Throws when the layout has no view with this ID or that view is not a RecyclerView.
    target.rv_quiz_parent = Utils.findRequiredViewAsType(source, R.id.rv_quiz_parent, "field 'rv_quiz_parent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizParentAdapter.QuizParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_quiz_parent = null;
  }
}
