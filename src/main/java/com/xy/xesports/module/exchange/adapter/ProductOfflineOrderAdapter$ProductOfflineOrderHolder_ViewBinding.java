/*
 * Binds the merchant name text and the nested product list of a per-merchant order row into
 * ProductOfflineOrderAdapter.ProductOfflineOrderHolder, and clears both in unbind().
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ProductOfflineOrderAdapter$ProductOfflineOrderHolder_ViewBinding implements Unbinder {
  private ProductOfflineOrderAdapter.ProductOfflineOrderHolder target;

  @UiThread
  public ProductOfflineOrderAdapter$ProductOfflineOrderHolder_ViewBinding(
      ProductOfflineOrderAdapter.ProductOfflineOrderHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if either id is missing from source or refers
    // to a view of another type.
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOfflineOrderAdapter.ProductOfflineOrderHolder target = this.target;
    // A repeated unbind() throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_merchant_name = null;
    target.rv_product = null;
  }
}
