/*
 * Looks up the views RechargeSuccessActivity uses under a root view and assigns them to its
 * fields. It also wires taps through a DebouncingOnClickListener to the activity's onClick. The
 * two clickable views are kept in private fields only so that unbind can detach their listeners
 * later.
 */
package com.xy.xesports.module.user.view.payment.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds RechargeSuccessActivity's title and X coin balance and routes the back arrow and the complete button to
 * onClick; unbind() undoes every assignment made in the constructor.
 */
public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  private View view7f08025d;

  private View tvCompleteView;

  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // The one-argument form searches the activity's whole window, rooted at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView. The quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_x_coin_balance = Utils.findRequiredViewAsType(source, R.id.tv_x_coin_balance, "field 'tv_x_coin_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccessActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_x_coin_balance = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
