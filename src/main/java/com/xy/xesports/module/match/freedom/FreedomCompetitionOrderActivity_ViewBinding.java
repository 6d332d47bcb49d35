/*
 * Fills the view fields of FreedomCompetitionOrderActivity from its layout and sends clicks on the
 * pay and back buttons to its onClick, then undoes both in unbind. The one-argument constructor
 * hands the window's decor view to the two-argument one as the search root. That constructor does
 * every lookup and fails with the quoted field text if a view is missing or has the wrong type.
 * unbind may run only once, because it clears target and a second call throws.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here is how a second unbind is detected.
   */
  private FreedomCompetitionOrderActivity target;

  /**
   * Kept so unbind can still remove the pay listener after target.btn_pay has been nulled.
   */
  private View btnPayClickView;

  /**
   * The back button has no field on the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View rebackView;

  public FreedomCompetitionOrderActivity_ViewBinding(FreedomCompetitionOrderActivity target) {
    // Using the decor view as the root makes every id in the activity's window reachable, so the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FreedomCompetitionOrderActivity_ViewBinding(final FreedomCompetitionOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_contestants = Utils.findRequiredViewAsType(source, R.id.rv_contestants, "field 'rv_contestants'", RecyclerView.class);
    target.group_contestants = Utils.findRequiredViewAsType(source, R.id.group_contestants, "field 'group_contestants'", Group.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    target.tv_competition = Utils.findRequiredViewAsType(source, R.id.tv_competition, "field 'tv_competition'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_x_coin = Utils.findRequiredViewAsType(source, R.id.tv_x_coin, "field 'tv_x_coin'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_diff = Utils.findRequiredViewAsType(source, R.id.tv_diff, "field 'tv_diff'", TextView.class);
    // Fetched as a plain View first so the same instance both fills btn_pay through the cast and
    // gets the listener, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    btnPayClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share this one onClick, so the activity must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreedomCompetitionOrderActivity target = this.target;
    // A second call lands here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_contestants = null;
    target.group_contestants = null;
    target.tv_date = null;
    target.tv_shop = null;
    target.tv_mobile = null;
    target.tv_game = null;
    target.tv_competition = null;
    target.tv_rule = null;
    target.tv_reward = null;
    target.tv_integral = null;
    target.tv_x_coin = null;
    target.tv_amount = null;
    target.tv_diff = null;
    target.btn_pay = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
