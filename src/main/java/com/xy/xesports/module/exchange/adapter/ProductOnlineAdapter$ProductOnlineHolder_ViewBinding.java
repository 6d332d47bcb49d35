/*
 * Finds the seven views of an order product row in the inflated item view: cover, name,
 * specification, delivery, price, quantity and the stock warning. It assigns them to
 * ProductOnlineAdapter.ProductOnlineHolder. unbind() nulls them and refuses a second call.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ProductOnlineAdapter$ProductOnlineHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled in unbind() so that a repeated call is caught by the check
   * there.
   */
  private ProductOnlineAdapter.ProductOnlineHolder target;

  @UiThread
  public ProductOnlineAdapter$ProductOnlineHolder_ViewBinding(
      ProductOnlineAdapter.ProductOnlineHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is missing
    // from source or refers to a view of another type.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.tv_delivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tv_delivery'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_stock_not_enough = Utils.findRequiredViewAsType(source, R.id.tv_stock_not_enough, "field 'tv_stock_not_enough'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOnlineAdapter.ProductOnlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a second unbind hits the check above.
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_standard = null;
    target.tv_delivery = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_stock_not_enough = null;
  }
}
