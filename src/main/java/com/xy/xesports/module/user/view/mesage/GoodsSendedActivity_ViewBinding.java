/*
 * Connects GoodsSendedActivity's header, list and buttons to its layout and routes three views to
 * the one onClick handler. Two of those views, the logistics icon and the cancel text, are both
 * fields and click targets, so a single lookup feeds the field and the listener. unbind() nulls
 * all eight fields and removes all three listeners. It throws if called twice.
 */
package com.xy.xesports.module.user.view.mesage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds GoodsSendedActivity's order header and sub-order list and routes the back arrow and the
 * logistics icon and the cancel button to onClick; unbind() undoes every assignment made in the constructor.
 */
public class GoodsSendedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private GoodsSendedActivity target;

  private View ivLogisticsView;

  private View view7f08025d;

  private View tvCancelView;

  /**
   * Searches from the decor view, so all ids in the window are found.
   */
  public GoodsSendedActivity_ViewBinding(GoodsSendedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSendedActivity_ViewBinding(final GoodsSendedActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type. The quoted text
    // names the failing field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that the view really
    // is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_logistics, "field 'iv_logistics' and method 'onClick'");
    target.iv_logistics = Utils.castView(view, R.id.iv_logistics, "field 'iv_logistics'", ImageView.class);
    ivLogisticsView = view;
    // A tap is dropped while a previous one is still being handled, so one tap opens one logistics
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    // The back arrow has no field, and only the listener refers to it. view7f08025d keeps it for
    // unbind().
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A single debounced tap here opens one confirm dialog. The cancel request itself is sent only
    // from that dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSendedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching anything makes any later unbind() fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_status = null;
    target.tv_order_no = null;
    target.tv_order_time = null;
    target.tv_price = null;
    // After this the activity's network callback sees null views. That is why its success handler
    // checks tv_status before updating.
    target.iv_logistics = null;
    target.rv_order = null;
    target.tv_cancel = null;

    // Removing the listeners drops the views' references to the activity's handler.
    ivLogisticsView.setOnClickListener(null);
    ivLogisticsView = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
