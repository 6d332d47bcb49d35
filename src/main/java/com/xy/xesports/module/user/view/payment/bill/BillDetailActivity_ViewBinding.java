/*
 * Wires the bill list screen's views into a BillDetailActivity and sends taps on the back button
 * and the cl_more container to its onClick; unbind reverses this. The constructor assigns the five
 * view fields and the two click listeners. unbind clears the activity reference first, so a second
 * call throws, and then nulls every field and removes both listeners.
 */
package com.xy.xesports.module.user.view.payment.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  private View ivRebackView;

  private View clMoreView;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Searches the activity's whole window, so all ids must be in its layout; a missing id raises
    // an error naming the quoted field or method.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_right_small = Utils.findRequiredViewAsType(source, R.id.iv_right_small, "field 'iv_right_small'", ImageView.class);
    target.rv_bill_detail = Utils.findRequiredViewAsType(source, R.id.rv_bill_detail, "field 'rv_bill_detail'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more, "method 'onClick'");
    clMoreView = view;
    // Both clickable views share one onClick, which tells them apart by id. Debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_more = null;
    target.iv_right_small = null;
    target.rv_bill_detail = null;
    target.srl_smart = null;

    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    clMoreView.setOnClickListener(null);
    clMoreView = null;
  }
}
