/*
 * Looks up the order activity's eight display views and confirm button and sends clicks on confirm
 * and back to its onClick. unbind nulls every field and detaches both listeners, and it throws if
 * called a second time.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizTradeActivity_ViewBinding implements Unbinder {
  private QuizTradeActivity target;

  /**
   * Keeps the confirm button so unbind can remove its listener.
   */
  private View view2131230867;

  /**
   * Keeps the back button, which is bound only for its click, so unbind can detach it.
   */
  private View view2131231325;

  public QuizTradeActivity_ViewBinding(QuizTradeActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuizTradeActivity_ViewBinding(final QuizTradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is the wrong type, so a layout
    // mismatch fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_head = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tv_title_head'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_quiz_team = Utils.findRequiredViewAsType(source, R.id.tv_quiz_team, "field 'tv_quiz_team'", TextView.class);
    target.tv_quiz_team_ratio = Utils.findRequiredViewAsType(source, R.id.tv_quiz_team_ratio, "field 'tv_quiz_team_ratio'", TextView.class);
    target.tv_trade_amount = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount, "field 'tv_trade_amount'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_can_win = Utils.findRequiredViewAsType(source, R.id.tv_can_win, "field 'tv_can_win'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    view2131230867 = view;
    // The debounced listener drops clicks until the next frame, so a quick double tap on confirm
    // routes to the pay screen only once.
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
    QuizTradeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_title_head = null;
    target.tv_game_name = null;
    target.tv_quiz_team = null;
    target.tv_quiz_team_ratio = null;
    target.tv_trade_amount = null;
    target.tv_count = null;
    target.tv_can_win = null;
    target.btn_sure = null;

    // Detaching the listeners breaks their references to the activity once the bindings are
    // cleared.
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
