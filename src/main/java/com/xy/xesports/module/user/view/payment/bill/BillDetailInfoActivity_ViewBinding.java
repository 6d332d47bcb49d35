/*
 * Wires the bill detail screen's seven text views into a BillDetailInfoActivity and routes
 * back-button taps to its onClick; unbind reverses both.
 */
package com.xy.xesports.module.user.view.payment.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class BillDetailInfoActivity_ViewBinding implements Unbinder {
  private BillDetailInfoActivity target;

  private View ivRebackView;

  public BillDetailInfoActivity_ViewBinding(BillDetailInfoActivity target) {
    // Binds against the window's decor view, so every id below must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailInfoActivity_ViewBinding(final BillDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when its id is missing or the view
    // is not a TextView.
    target.tv_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tv_bill_name'", TextView.class);
    target.tv_bill_amount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tv_bill_amount'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_time_value = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tv_time_value'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // Debounced, so rapid repeat taps on the back button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailInfoActivity target = this.target;
    // The activity reference is the only marker of a live binding; clearing it first makes any
    // second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bill_name = null;
    target.tv_bill_amount = null;
    target.tv_product_name = null;
    target.tv_store_name = null;
    target.tv_time_value = null;
    target.tv_title = null;
    target.tv_store = null;

    // Removing the listener drops the click handler's reference to the activity, which it captured
    // in the constructor.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
