/*
 * Binds the five views of a prize-order row into the holder's fields by resource id and clears
 * them again on unbind. Utils.findRequiredViewAsType fails at bind time if an id is missing from
 * the layout or has the wrong view type. The constructor must run first, and unbind works only
 * once.
 */
package com.xy.xesports.module.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizPrizeOrderAdapter$QuizPrizeOrderHolder_ViewBinding implements Unbinder {
  private QuizPrizeOrderAdapter.QuizPrizeOrderHolder target;

  @UiThread
  public QuizPrizeOrderAdapter$QuizPrizeOrderHolder_ViewBinding(
      QuizPrizeOrderAdapter.QuizPrizeOrderHolder target, View source) {
    this.target = target;

    target.iv_prize_cover = Utils.findRequiredViewAsType(source, R.id.iv_prize_cover, "field 'iv_prize_cover'", ImageView.class);
    target.tv_prize_name = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
    target.tv_prize_type = Utils.findRequiredViewAsType(source, R.id.tv_prize_type, "field 'tv_prize_type'", TextView.class);
    target.tv_prize_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_num, "field 'tv_prize_num'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizPrizeOrderAdapter.QuizPrizeOrderHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled; the views themselves stay in the item layout.
    target.iv_prize_cover = null;
    target.tv_prize_name = null;
    target.tv_prize_type = null;
    target.tv_prize_num = null;
    target.tv_order_status = null;
  }
}
