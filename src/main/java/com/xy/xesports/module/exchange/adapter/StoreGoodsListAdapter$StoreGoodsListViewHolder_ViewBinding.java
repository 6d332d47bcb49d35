/*
 * Connects the ten view fields of a StoreGoodsListViewHolder to the views with the same ids inside
 * one inflated store item, and drops all ten references when unbound. The constructor looks up
 * each view by id and checks its type; unbind works once per instance and throws
 * IllegalStateException on a repeat call.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class StoreGoodsListAdapter$StoreGoodsListViewHolder_ViewBinding implements Unbinder {
  private StoreGoodsListAdapter.StoreGoodsListViewHolder target;

  @UiThread
  public StoreGoodsListAdapter$StoreGoodsListViewHolder_ViewBinding(
      StoreGoodsListAdapter.StoreGoodsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item view or the view found is not the
    // declared class, with the quoted text naming the field; a layout change that drops or retypes
    // a view therefore fails here, when the holder is created, not later during binding.
    target.iv_big_store_icon = Utils.findRequiredViewAsType(source, R.id.iv_big_store_icon, "field 'iv_big_store_icon'", ImageView.class);
    target.tv_store_describe = Utils.findRequiredViewAsType(source, R.id.tv_store_describe, "field 'tv_store_describe'", TextView.class);
    target.tv_need_score = Utils.findRequiredViewAsType(source, R.id.tv_need_score, "field 'tv_need_score'", TextView.class);
    target.tv_exchanger_num = Utils.findRequiredViewAsType(source, R.id.tv_exchanger_num, "field 'tv_exchanger_num'", TextView.class);
    target.cl_godds = Utils.findRequiredViewAsType(source, R.id.cl_godds, "field 'cl_godds'", ConstraintLayout.class);
    target.tv_ori_price = Utils.findRequiredViewAsType(source, R.id.tv_ori_price, "field 'tv_ori_price'", TextView.class);
    target.cl_vip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    target.tv_recharge_amount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tv_recharge_amount'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodsListAdapter.StoreGoodsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the guard above reject a second unbind; the field resets
    // below then stop this holder from keeping the views.
    this.target = null;

    target.iv_big_store_icon = null;
    target.tv_store_describe = null;
    target.tv_need_score = null;
    target.tv_exchanger_num = null;
    target.cl_godds = null;
    target.tv_ori_price = null;
    target.cl_vip = null;
    target.tv_recharge_amount = null;
    target.tv_discount = null;
    target.tv_recharge = null;
  }
}
