/*
 * Finds the nine views of a cart product row by resource ID and stores them in the fields of a
 * ProductStandardAdapter.ProductStandardHolder. The constructor fills every field at once, and
 * unbind nulls them. unbind may run only once; a repeat call sees the cleared target and throws
 * IllegalStateException.
 */
package com.xy.xesports.module.exchange.adapter.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ProductStandardAdapter$ProductStandardHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; set to null by unbind so that a second unbind is caught.
   */
  private ProductStandardAdapter.ProductStandardHolder target;

  @UiThread
  public ProductStandardAdapter$ProductStandardHolder_ViewBinding(
      ProductStandardAdapter.ProductStandardHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row layout or the view is not of the
    // requested type. The quoted name labels the field in that error.
    target.iv_optional = Utils.findRequiredViewAsType(source, R.id.iv_optional, "field 'iv_optional'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_delivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tv_delivery'", TextView.class);
    target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_plus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tv_plus'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductStandardAdapter.ProductStandardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind fails at the guard instead of touching the
    // holder again.
    this.target = null;

    // Dropping the view references lets the holder stop pointing at views after unbinding.
    target.iv_optional = null;
    target.iv_cover = null;
    target.tv_name = null;
    target.tv_delivery = null;
    target.tv_standard = null;
    target.tv_price = null;
    target.tv_reduce = null;
    target.tv_num = null;
    target.tv_plus = null;
  }
}
