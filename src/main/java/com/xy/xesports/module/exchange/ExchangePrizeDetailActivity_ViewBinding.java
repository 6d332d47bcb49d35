/*
 * Connects the layout views of an ExchangePrizeDetailActivity to its fields and sends taps on six
 * views to its OnClick method, then undoes both in unbind. The constructor looks up each id under
 * a root view, casts it to the field's type and stores it on the activity. The six clickable views
 * are also kept here so their listeners can be removed later. unbind may run only once after
 * construction: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.ui.LollipopFixedWebView;

public class ExchangePrizeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ExchangePrizeDetailActivity target;

  /**
   * This field and the five after it hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View ivCloseView;

  private View btnAddcarView;

  private View btnSubmitOrderView;

  private View llShopView;

  private View llCustomView;

  private View llBuyCarView;

  /**
   * Uses the activity's window decor view as the search root, so every id is looked up across the
   * whole window.
   */
  public ExchangePrizeDetailActivity_ViewBinding(ExchangePrizeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangePrizeDetailActivity_ViewBinding(final ExchangePrizeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type, so every bound id must exist in the layout.
    target.banner_exchange = Utils.findRequiredViewAsType(source, R.id.banner_exchange, "field 'banner_exchange'", XBanner.class);
    target.abl_bar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'abl_bar'", AppBarLayout.class);
    // iv_close is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // Taps pass through ButterKnife's debouncing listener, which ignores a repeat tap before the
    // first one's handling has finished. Every click target here calls the same OnClick with the
    // tapped view, so OnClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tb_main = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tb_main'", Toolbar.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_ori = Utils.findRequiredViewAsType(source, R.id.tv_price_ori, "field 'tv_price_ori'", TextView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_product_brand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'tv_product_brand'", TextView.class);
    target.cl_vip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    target.tv_recharge_amount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tv_recharge_amount'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", LollipopFixedWebView.class);
    target.tv_buy_car = Utils.findRequiredViewAsType(source, R.id.tv_buy_car, "field 'tv_buy_car'", TextView.class);
    // btn_addcar and the four targets after it have no field; each view is found only to attach
    // the listener.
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
    ExchangePrizeDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_exchange = null;
    target.abl_bar = null;
    target.iv_close = null;
    target.tb_main = null;
    target.tv_describe = null;
    target.tv_price = null;
    target.tv_price_ori = null;
    target.tv_product_no = null;
    target.tv_product_brand = null;
    target.cl_vip = null;
    target.tv_recharge_amount = null;
    target.tv_discount = null;
    target.tv_recharge = null;
    target.wv_web = null;
    target.tv_buy_car = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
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
