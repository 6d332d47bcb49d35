/*
 * Binds the rule fragment's only TextView from the fragment's root view and clears it again in
 * unbind. It has only the constructor with an explicit root, as a fragment has no window decor
 * view of its own.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizRuleFragment_ViewBinding implements Unbinder {
  private QuizRuleFragment target;

  public QuizRuleFragment_ViewBinding(QuizRuleFragment target, View source) {
    this.target = target;

    target.tv_rule_content = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tv_rule_content'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizRuleFragment target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rule_content = null;
  }
}
