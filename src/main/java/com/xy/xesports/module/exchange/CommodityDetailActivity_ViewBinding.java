/*
 * Connects CommodityDetailActivity's layout to the activity. The constructor fills fourteen view
 * fields and attaches one click listener to each of six views, and every listener calls the same
 * OnClick method. Of those six clickable views, only the close button is also a field; the other
 * five are kept only here so they can be detached later. unbind undoes everything in the reverse
 * role: it first nulls all the fields, then removes each listener, and it may run only once.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.ui.LollipopFixedWebView;

/**
 * Binds CommodityDetailActivity's views and sends its clicks to OnClick(View). unbind() undoes both
 * and may run only once.
 */
public class CommodityDetailActivity_ViewBinding implements Unbinder {
  private CommodityDetailActivity target;

  private View ivCloseView;

  private View btnAddcarView;

  private View btnSubmitOrderView;

  private View llShopView;

  private View llCustomView;

  private View llBuyCarView;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // The one-argument form uses the window's decor view as the search root, so it must run after
    // the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails right away if the id is missing from the layout or the view has a
    // different type, so renaming a view in the layout without changing this code breaks at bind
    // time rather than later.
    target.banner_exchange = Utils.findRequiredViewAsType(source, R.id.banner_exchange, "field 'banner_exchange'", XBanner.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.cl_vip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    target.abl_bar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'abl_bar'", AppBarLayout.class);
    target.tb_main = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tb_main'", Toolbar.class);
    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", LollipopFixedWebView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_ori = Utils.findRequiredViewAsType(source, R.id.tv_price_ori, "field 'tv_price_ori'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_product_brand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'tv_product_brand'", TextView.class);
    target.tv_recharge_amount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tv_recharge_amount'", TextView.class);
    target.tv_buy_car = Utils.findRequiredViewAsType(source, R.id.tv_buy_car, "field 'tv_buy_car'", TextView.class);
    // The close button is both a field and a click source, so it is found once and then cast, and
    // the same view gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // All six clickable views forward to the single OnClick method and pass it the clicked view,
    // so OnClick must tell the buttons apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The add-to-cart button has no field on the activity; this private reference is the only way
    // unbind can reach it to remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_addcar, "method 'OnClick'");
    btnAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "method 'OnClick'");
    btnSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'OnClick'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custom, "method 'OnClick'");
    llCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_car, "method 'OnClick'");
    llBuyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityDetailActivity target = this.target;
    // Clearing target first is what makes a second unbind throw, since the null check above then
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so any activity code that touches these views after
    // unbind must handle null.
    target.banner_exchange = null;
    target.tv_describe = null;
    target.cl_vip = null;
    target.abl_bar = null;
    target.tb_main = null;
    target.wv_web = null;
    target.tv_price = null;
    target.tv_price_ori = null;
    target.tv_discount = null;
    target.tv_product_no = null;
    target.tv_product_brand = null;
    target.tv_recharge_amount = null;
    target.tv_buy_car = null;
    target.iv_close = null;

    // Removing the listeners stops the views from calling back into an activity that is already
    // unbound, and nulling these references drops this object's hold on the views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnAddcarView.setOnClickListener(null);
    btnAddcarView = null;
    btnSubmitOrderView.setOnClickListener(null);
    btnSubmitOrderView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llCustomView.setOnClickListener(null);
    llCustomView = null;
    llBuyCarView.setOnClickListener(null);
    llBuyCarView = null;
  }
}
