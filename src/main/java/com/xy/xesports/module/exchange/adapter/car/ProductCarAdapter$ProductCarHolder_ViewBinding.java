/*
 * Finds the five views of a cart merchant row by resource ID and stores them in the fields of a
 * ProductCarAdapter.ProductCarHolder. The constructor fills every field at once, and unbind sets
 * them back to null. unbind may run only once after construction; a second call finds the target
 * already cleared and throws.
 */
package com.xy.xesports.module.exchange.adapter.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ProductCarAdapter$ProductCarHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in and later cleared; null after unbind, which is how a
   * repeated unbind is detected.
   */
  private ProductCarAdapter.ProductCarHolder target;

  @UiThread
  public ProductCarAdapter$ProductCarHolder_ViewBinding(ProductCarAdapter.ProductCarHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the ID is missing from the inflated layout or the
    // view has another type. The quoted field name identifies the field in that error.
    target.cl_order_header = Utils.findRequiredViewAsType(source, R.id.cl_order_header, "field 'cl_order_header'", ConstraintLayout.class);
    target.iv_optional = Utils.findRequiredViewAsType(source, R.id.iv_optional, "field 'iv_optional'", ImageView.class);
    target.iv_merchant_logo = Utils.findRequiredViewAsType(source, R.id.iv_merchant_logo, "field 'iv_merchant_logo'", ImageView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCarAdapter.ProductCarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call hits the guard above
    // instead of nulling a holder twice.
    this.target = null;

    target.cl_order_header = null;
    target.iv_optional = null;
    target.iv_merchant_logo = null;
    target.tv_merchant_name = null;
    target.rv_product = null;
  }
}
