/*
 * Connects the multi-product order row's views to the holder's fields and later releases them. The
 * constructor finds each view by id inside the row passed as source and stores it in the matching
 * holder field. unbind nulls those same ten fields and drops the holder, so a binding can be
 * released only once.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeChildOrderAdapter$ExchangePrizeMultHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private ExchangeChildOrderAdapter.ExchangePrizeMultHolder target;

  @UiThread
  public ExchangeChildOrderAdapter$ExchangePrizeMultHolder_ViewBinding(
      ExchangeChildOrderAdapter.ExchangePrizeMultHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // quoted field name goes into the message.
    target.tv_date_header = Utils.findRequiredViewAsType(source, R.id.tv_date_header, "field 'tv_date_header'", TextView.class);
    target.iv_prize_one = Utils.findRequiredViewAsType(source, R.id.iv_prize_one, "field 'iv_prize_one'", ImageView.class);
    target.iv_prize_two = Utils.findRequiredViewAsType(source, R.id.iv_prize_two, "field 'iv_prize_two'", ImageView.class);
    target.iv_prize_three = Utils.findRequiredViewAsType(source, R.id.iv_prize_three, "field 'iv_prize_three'", ImageView.class);
    target.iv_prize_four = Utils.findRequiredViewAsType(source, R.id.iv_prize_four, "field 'iv_prize_four'", ImageView.class);
    // Found as a plain View with no type check, which matches the field's declared View type.
    target.view_more_bg = Utils.findRequiredView(source, R.id.view_more_bg, "field 'view_more_bg'");
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_prize_total_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_total_num, "field 'tv_prize_total_num'", TextView.class);
    target.tv_prize_price = Utils.findRequiredViewAsType(source, R.id.tv_prize_price, "field 'tv_prize_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeChildOrderAdapter.ExchangePrizeMultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared here so that any later unbind fails at the check above.
    this.target = null;

    target.tv_date_header = null;
    target.iv_prize_one = null;
    target.iv_prize_two = null;
    target.iv_prize_three = null;
    target.iv_prize_four = null;
    target.view_more_bg = null;
    target.tv_btn = null;
    target.tv_prize_total_num = null;
    target.tv_prize_price = null;
    target.tv_date = null;
  }
}
