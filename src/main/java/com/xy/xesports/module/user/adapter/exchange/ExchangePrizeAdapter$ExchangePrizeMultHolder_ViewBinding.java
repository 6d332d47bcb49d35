/*
 * Binds the ten view fields of an ExchangePrizeAdapter.ExchangePrizeMultHolder. These are a date
 * header, four prize image slots, a cover view the adapter shows once an order has four or more
 * details, the action button, and three text lines. The constructor looks each one up by id in
 * source and fails if one is missing or has the wrong type. unbind clears them all after checking
 * that it has not already run.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangePrizeAdapter$ExchangePrizeMultHolder_ViewBinding implements Unbinder {
  private ExchangePrizeAdapter.ExchangePrizeMultHolder target;

  public ExchangePrizeAdapter$ExchangePrizeMultHolder_ViewBinding(
      ExchangePrizeAdapter.ExchangePrizeMultHolder target, View source) {
    this.target = target;

    target.tv_date_header = Utils.findRequiredViewAsType(source, R.id.tv_date_header, "field 'tv_date_header'", TextView.class);
    target.iv_prize_one = Utils.findRequiredViewAsType(source, R.id.iv_prize_one, "field 'iv_prize_one'", ImageView.class);
    target.iv_prize_two = Utils.findRequiredViewAsType(source, R.id.iv_prize_two, "field 'iv_prize_two'", ImageView.class);
    target.iv_prize_three = Utils.findRequiredViewAsType(source, R.id.iv_prize_three, "field 'iv_prize_three'", ImageView.class);
    target.iv_prize_four = Utils.findRequiredViewAsType(source, R.id.iv_prize_four, "field 'iv_prize_four'", ImageView.class);
    // view_more_bg uses findRequiredView with no type check because the holder declares it as a
    // plain View; the adapter only toggles its visibility.
    target.view_more_bg = Utils.findRequiredView(source, R.id.view_more_bg, "field 'view_more_bg'");
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_prize_total_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_total_num, "field 'tv_prize_total_num'", TextView.class);
    target.tv_prize_price = Utils.findRequiredViewAsType(source, R.id.tv_prize_price, "field 'tv_prize_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangePrizeAdapter.ExchangePrizeMultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the null check above and
    // throw IllegalStateException.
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
