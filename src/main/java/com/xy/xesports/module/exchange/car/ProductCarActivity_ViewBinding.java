/*
 * Wires ProductCarActivity to its layout for ButterKnife. The constructor looks up each required
 * view in the source view, assigns the activity's fields and attaches debouncing click listeners
 * on the payment button and back icon that forward to onClick. It keeps those two views so unbind
 * can detach the listeners and clear the fields.
 */
package com.xy.xesports.module.exchange.car;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ProductCarActivity_ViewBinding implements Unbinder {
  private ProductCarActivity target;

  private View view7f080086;

  private View view7f08025d;

  public ProductCarActivity_ViewBinding(ProductCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set first
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ProductCarActivity_ViewBinding(final ProductCarActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    // btn_payment is both a field and a click target, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btn_payment' and method 'onClick'");
    target.btn_payment = Utils.castView(view, R.id.btn_payment, "field 'btn_payment'", Button.class);
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductCarActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_store = null;
    target.btn_payment = null;
    target.rv_product = null;

    view7f080086.setOnClickListener(null);
    view7f080086 = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
