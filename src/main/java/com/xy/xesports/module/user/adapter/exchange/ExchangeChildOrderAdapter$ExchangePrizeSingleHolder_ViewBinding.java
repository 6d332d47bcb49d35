/*
 * Connects the single-product order row's views to the holder's fields and later releases them.
 * The constructor looks up ten views by id in the row passed as source and stores each one in the
 * matching holder field. unbind then nulls the same fields and the holder reference, so the views
 * are no longer reached through the holder.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeChildOrderAdapter$ExchangePrizeSingleHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; it is null once unbind has run.
   */
  private ExchangeChildOrderAdapter.ExchangePrizeSingleHolder target;

  @UiThread
  public ExchangeChildOrderAdapter$ExchangePrizeSingleHolder_ViewBinding(
      ExchangeChildOrderAdapter.ExchangePrizeSingleHolder target, View source) {
    this.target = target;

    // Lookups throw if an id is missing from the inflated single-product layout or the view is not
    // of the requested class.
    target.tv_date_header = Utils.findRequiredViewAsType(source, R.id.tv_date_header, "field 'tv_date_header'", TextView.class);
    target.iv_prize_pic = Utils.findRequiredViewAsType(source, R.id.iv_prize_pic, "field 'iv_prize_pic'", ImageView.class);
    target.tv_prize_name = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
    target.tv_prize_type = Utils.findRequiredViewAsType(source, R.id.tv_prize_type, "field 'tv_prize_type'", TextView.class);
    target.tv_prize_total_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_total_num, "field 'tv_prize_total_num'", TextView.class);
    target.tv_prize_price = Utils.findRequiredViewAsType(source, R.id.tv_prize_price, "field 'tv_prize_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_prize_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_num, "field 'tv_prize_num'", TextView.class);
    // tv_the_selected is required here too, although the adapter only toggles its visibility.
    target.tv_the_selected = Utils.findRequiredViewAsType(source, R.id.tv_the_selected, "field 'tv_the_selected'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeChildOrderAdapter.ExchangePrizeSingleHolder target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_header = null;
    target.iv_prize_pic = null;
    target.tv_prize_name = null;
    target.tv_prize_type = null;
    target.tv_prize_total_num = null;
    target.tv_prize_price = null;
    target.tv_date = null;
    target.tv_btn = null;
    target.tv_prize_num = null;
    target.tv_the_selected = null;
  }
}
