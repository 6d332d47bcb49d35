/*
 * Looks up the views of a SkuDialog inside a given root view, stores them in the dialog's fields,
 * and sends clicks from five of them to the dialog's single OnClick(View) method, which tells them
 * apart by view. The constructor does all the binding at once. unbind() reverses it by nulling the
 * fields and detaching the listeners, and it may run only once. The private View fields exist only
 * so unbind() can reach the clicked views again, including iv_close, which has no field on the
 * dialog.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SkuDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private SkuDialog target;

  private View btnConfirmView;

  private View tvJoinView;

  private View tvPostView;

  private View tvChooseMerchantView;

  private View ivCloseView;

  /**
   * Every lookup is required: if source lacks one of the ids, or a view has the wrong type,
   * ButterKnife's Utils throws an exception whose message carries the quoted field description, so
   * source must contain every listed id.
   */
  public SkuDialog_ViewBinding(final SkuDialog target, View source) {
    this.target = target;

    View view;
    target.list_layout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'list_layout'", RecyclerView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, and kept in a private field so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'OnClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on confirm reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_shopcart_sub = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_sub, "field 'iv_shopcart_sub'", TextView.class);
    target.iv_shopcart_plus = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_plus, "field 'iv_shopcart_plus'", TextView.class);
    target.et_shopcart_count = Utils.findRequiredViewAsType(source, R.id.et_shopcart_count, "field 'et_shopcart_count'", TextView.class);
    target.iv_small = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'iv_small'", ImageView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'OnClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", Button.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tv_post' and method 'OnClick'");
    target.tv_post = Utils.castView(view, R.id.tv_post, "field 'tv_post'", Button.class);
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tv_stock_num'", TextView.class);
    target.cl_sku = Utils.findRequiredViewAsType(source, R.id.cl_sku, "field 'cl_sku'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_merchant, "field 'tv_choose_merchant' and method 'OnClick'");
    target.tv_choose_merchant = Utils.castView(view, R.id.tv_choose_merchant, "field 'tv_choose_merchant'", TextView.class);
    tvChooseMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_close is bound only for clicks; the dialog keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_layout = null;
    target.btn_confirm = null;
    target.iv_shopcart_sub = null;
    target.iv_shopcart_plus = null;
    target.et_shopcart_count = null;
    target.iv_small = null;
    target.tv_dec = null;
    target.tv_score = null;
    target.tv_join = null;
    target.tv_post = null;
    target.tv_stock_num = null;
    target.cl_sku = null;
    target.tv_choose_merchant = null;

    // Each anonymous listener holds the dialog, so leaving the listeners on the views would keep
    // the dialog reachable after unbind.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    tvChooseMerchantView.setOnClickListener(null);
    tvChooseMerchantView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
