/*
 * Binds the activity's view fields to views found by id under a root view, and routes clicks on
 * the logistics icon and the back button to the activity's onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind reverses the
 * binding: it nulls every field it set and detaches both listeners. It works once; a second call
 * throws IllegalStateException.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PrizeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to detect a repeated call.
   */
  private PrizeOrderDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View viewLogistics;

  private View viewReback;

  @UiThread
  public PrizeOrderDetailActivity_ViewBinding(PrizeOrderDetailActivity target) {
    // Searches the whole window, so the content view must already hold every required id or a
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeOrderDetailActivity_ViewBinding(final PrizeOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_merchant_address = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tv_merchant_address'", TextView.class);
    target.tv_commit_exchange_time = Utils.findRequiredViewAsType(source, R.id.tv_commit_exchange_time, "field 'tv_commit_exchange_time'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_prize_cover = Utils.findRequiredViewAsType(source, R.id.iv_prize_cover, "field 'iv_prize_cover'", ImageView.class);
    target.tv_prize_name = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
    target.tv_prize_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_num, "field 'tv_prize_num'", TextView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.iv_bar_code = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'iv_bar_code'", ImageView.class);
    // iv_logistics is both a field and a click source, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_logistics, "field 'iv_logistics' and method 'onClick'");
    target.iv_logistics = Utils.castView(view, R.id.iv_logistics, "field 'iv_logistics'", ImageView.class);
    viewLogistics = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so the dialog is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    // The back button has only a handler and no field, so it is not cast.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    viewReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeOrderDetailActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what makes the activity's late network callbacks see null views and
    // skip their UI updates.
    target.cl_bg = null;
    target.tv_status = null;
    target.tv_order_no = null;
    target.iv_location = null;
    target.tv_merchant_name = null;
    target.tv_merchant_address = null;
    target.tv_commit_exchange_time = null;
    target.tv_mobile = null;
    target.tv_address = null;
    target.iv_prize_cover = null;
    target.tv_prize_name = null;
    target.tv_prize_num = null;
    target.tv_address_name = null;
    target.tv_bar_code = null;
    target.iv_bar_code = null;
    target.iv_logistics = null;
    target.tv_consignee = null;

    // Removing the listeners drops their references to the activity captured in the anonymous
    // classes.
    viewLogistics.setOnClickListener(null);
    viewLogistics = null;
    viewReback.setOnClickListener(null);
    viewReback = null;
  }
}
