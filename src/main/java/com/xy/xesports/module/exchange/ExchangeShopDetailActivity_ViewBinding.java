/*
 * Connects ExchangeShopDetailActivity to its layout: it looks up each view the activity needs in a
 * root view and stores it in the activity's field. It also routes taps on the store name, close
 * icon and confirm button to the activity's onClick. unbind reverses this by nulling the fields
 * and removing the listeners, and it can run only once.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeShopDetailActivity_ViewBinding implements Unbinder {
  private ExchangeShopDetailActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them.
   */
  private View view7f0801e4;

  private View view7f080600;

  private View view7f080093;

  public ExchangeShopDetailActivity_ViewBinding(ExchangeShopDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeShopDetailActivity_ViewBinding(final ExchangeShopDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The store name is both a field and a click target, so it is fetched as a plain view, then
    // cast, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name' and method 'onClick'");
    target.tv_store_name = Utils.castView(view, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    view7f080600 = view;
    // Clicks pass through DebouncingOnClickListener to doClick; the activity's own two-second
    // check on the store name applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_store_address = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
    target.tv_store_phone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tv_store_phone'", TextView.class);
    target.rc_store_photo = Utils.findRequiredViewAsType(source, R.id.rc_store_photo, "field 'rc_store_photo'", RecyclerView.class);
    target.rc_prize = Utils.findRequiredViewAsType(source, R.id.rc_prize, "field 'rc_prize'", RecyclerView.class);
    target.tv_store_environment = Utils.findRequiredViewAsType(source, R.id.tv_store_environment, "field 'tv_store_environment'", TextView.class);
    target.tv_prize_exchange = Utils.findRequiredViewAsType(source, R.id.tv_prize_exchange, "field 'tv_prize_exchange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeShopDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the activity's network callbacks return early instead of touching
    // views that are no longer bound.
    target.tv_store_name = null;
    target.tv_store_address = null;
    target.tv_store_phone = null;
    target.rc_store_photo = null;
    target.rc_prize = null;
    target.tv_store_environment = null;
    target.tv_prize_exchange = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f080600.setOnClickListener(null);
    view7f080600 = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
