/*
 * Connects a QuizMainFragment to its view by assigning the refresh layout and the quiz list found
 * under the source view. unbind clears both fields and throws if it is called again.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class QuizMainFragment_ViewBinding implements Unbinder {
  private QuizMainFragment target;

  /**
   * Both lookups throw if the id is missing or the view has another type, so the layout must
   * contain both views.
   */
  public QuizMainFragment_ViewBinding(QuizMainFragment target, View source) {
    this.target = target;

    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_quiz = Utils.findRequiredViewAsType(source, R.id.rv_quiz, "field 'rv_quiz'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuizMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_smart = null;
    target.rv_quiz = null;
  }
}
