/*
 * Fills the user name and content text views of QuizInteractAdapter.QuizInteractHolder from a row
 * view when ButterKnife.bind runs in the holder's constructor, and sets both back to null on
 * unbind.
 */
package com.xy.xesports.module.match.adapter.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizInteractAdapter$QuizInteractHolder_ViewBinding implements Unbinder {
  private QuizInteractAdapter.QuizInteractHolder target;

  @UiThread
  public QuizInteractAdapter$QuizInteractHolder_ViewBinding(QuizInteractAdapter.QuizInteractHolder target,
      View source) {
    this.target = target;

    // An absent ID or a view of the wrong type makes this throw with the field name, before any
    // row is bound.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizInteractAdapter.QuizInteractHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_content = null;
  }
}
