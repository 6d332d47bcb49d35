/*
 * Finds the seven views of a product detail row inside the inflated item view and assigns them to
 * the fields of ProductDetailItemAdapter.ProductDetailItemHolder. unbind() nulls those fields
 * again and rejects a second call.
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

public class ProductDetailItemAdapter$ProductDetailItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is nulled in unbind() so that a repeated call can be detected.
   */
  private ProductDetailItemAdapter.ProductDetailItemHolder target;

  @UiThread
  public ProductDetailItemAdapter$ProductDetailItemHolder_ViewBinding(
      ProductDetailItemAdapter.ProductDetailItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or refers to a view of another type. A row layout lacking any of these ids fails as
    // soon as the holder is created.
    target.iv_prize_pic = Utils.findRequiredViewAsType(source, R.id.iv_prize_pic, "field 'iv_prize_pic'", ImageView.class);
    target.tv_prize_name = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
    target.tv_prize_type = Utils.findRequiredViewAsType(source, R.id.tv_prize_type, "field 'tv_prize_type'", TextView.class);
    target.tv_prize_total_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_total_num, "field 'tv_prize_total_num'", TextView.class);
    target.tv_prize_price = Utils.findRequiredViewAsType(source, R.id.tv_prize_price, "field 'tv_prize_price'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_prize_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_num, "field 'tv_prize_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailItemAdapter.ProductDetailItemHolder target = this.target;
    // A second unbind() finds target already null and throws here, before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_prize_pic = null;
    target.tv_prize_name = null;
    target.tv_prize_type = null;
    target.tv_prize_total_num = null;
    target.tv_prize_price = null;
    target.tv_btn = null;
    target.tv_prize_num = null;
  }
}
