/*
 * Connects the pay activity's fields to views in its layout and sends clicks on the pay and back
 * buttons to its onClick. unbind reverses this by nulling the fields and removing both listeners,
 * and can only be called once.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizPayActivity_ViewBinding implements Unbinder {
  private QuizPayActivity target;

  /**
   * Keeps the pay button so unbind can remove its listener.
   */
  private View view2131230853;

  /**
   * Keeps the back button, which has no field on the activity, so unbind can detach it.
   */
  private View view2131231325;

  public QuizPayActivity_ViewBinding(QuizPayActivity target) {
    // With no root view given, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuizPayActivity_ViewBinding(final QuizPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout
    // changes show up at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_competition = Utils.findRequiredViewAsType(source, R.id.tv_competition, "field 'tv_competition'", TextView.class);
    target.tv_competition_both = Utils.findRequiredViewAsType(source, R.id.tv_competition_both, "field 'tv_competition_both'", TextView.class);
    target.tv_quiz_content = Utils.findRequiredViewAsType(source, R.id.tv_quiz_content, "field 'tv_quiz_content'", TextView.class);
    target.tv_can_win = Utils.findRequiredViewAsType(source, R.id.tv_can_win, "field 'tv_can_win'", TextView.class);
    target.tv_ticket_time = Utils.findRequiredViewAsType(source, R.id.tv_ticket_time, "field 'tv_ticket_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    view2131230853 = view;
    // ButterKnife's debouncing listener drops further clicks until the next frame, so a double tap
    // on pay starts only one route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuizPayActivity target = this.target;
    // A second unbind fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_competition = null;
    target.tv_competition_both = null;
    target.tv_quiz_content = null;
    target.tv_can_win = null;
    target.tv_ticket_time = null;
    target.tv_amount = null;
    target.btn_pay = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
