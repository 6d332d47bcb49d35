/*
 * Connects ConfirmPlayerOrderActivity's annotated view fields and click handler to its layout. The
 * constructor finds each view by id and assigns it to the matching field. It routes clicks on the
 * right title text, the pay button and the back icon to the activity's single onClick. unbind
 * reverses this, clearing the fields and listeners and forgetting the target so it cannot run
 * twice.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ConfirmPlayerOrderActivity_ViewBinding implements Unbinder {
  private ConfirmPlayerOrderActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvRightView;

  private View btnConfirmPayView;

  private View ivRebackView;

  @UiThread
  public ConfirmPlayerOrderActivity_ViewBinding(ConfirmPlayerOrderActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPlayerOrderActivity_ViewBinding(final ConfirmPlayerOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails, with the quoted description naming the field, when the id is
    // missing or the view has a different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which matters
    // for the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'iv_head_portrait'", ImageView.class);
    target.tv_player_name = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tv_player_name'", TextView.class);
    target.tv_player_date = Utils.findRequiredViewAsType(source, R.id.tv_player_date, "field 'tv_player_date'", TextView.class);
    target.tv_player_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_player_time_slot, "field 'tv_player_time_slot'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_diff = Utils.findRequiredViewAsType(source, R.id.tv_diff, "field 'tv_diff'", TextView.class);
    target.tv_integral_balance = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance, "field 'tv_integral_balance'", TextView.class);
    target.tv_x_coin_balance = Utils.findRequiredViewAsType(source, R.id.tv_x_coin_balance, "field 'tv_x_coin_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "field 'btn_confirm_pay' and method 'onClick'");
    target.btn_confirm_pay = Utils.castView(view, R.id.btn_confirm_pay, "field 'btn_confirm_pay'", Button.class);
    btnConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field in the activity; it is bound only for its click, so it is stored
    // nowhere but ivRebackView.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPlayerOrderActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding onto views it no longer uses.
    target.tv_title = null;
    target.tv_right = null;
    target.iv_head_portrait = null;
    target.tv_player_name = null;
    target.tv_player_date = null;
    target.tv_player_time_slot = null;
    target.tv_store = null;
    target.tv_game = null;
    target.tv_amount = null;
    target.tv_diff = null;
    target.tv_integral_balance = null;
    target.tv_x_coin_balance = null;
    target.btn_confirm_pay = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnConfirmPayView.setOnClickListener(null);
    btnConfirmPayView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
