/*
 * Fills the all-shops screen's title and grid fields from the source view and routes debounced
 * back-arrow clicks to onClick; unbind reverses both and nulls target, so it runs once.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds the title and the shop grid, and sends the back click to onClick(View). unbind() undoes
 * both and may run only once.
 */
public class ExchangeAllShopActivity_ViewBinding implements Unbinder {
  private ExchangeAllShopActivity target;

  private View ivRebackView;

  @UiThread
  public ExchangeAllShopActivity_ViewBinding(ExchangeAllShopActivity target) {
    // Rooting the search at the decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeAllShopActivity_ViewBinding(final ExchangeAllShopActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or holds another view type there.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeAllShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_shop = null;

    // Clearing the listener stops the view from holding the activity through the anonymous
    // listener.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
