/*
 * Binds the view fields of a CateExchangeAdapter.CateViewHolder to the views found under a row's
 * root view, and later releases them. The constructor assigns all seventeen fields in one pass,
 * each through a required, type-checked lookup by resource id. unbind clears the stored holder and
 * nulls every field it set. Its guard allows only one successful unbind per binding instance.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CateExchangeAdapter$CateViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set by the constructor and nulled by unbind, which doubles
   * as the "already unbound" flag.
   */
  private CateExchangeAdapter.CateViewHolder target;

  /**
   * Each lookup searches below source for the given id and casts it to the requested class; a
   * missing view or a wrong type fails immediately, and the quoted description names the field in
   * the error.
   */
  public CateExchangeAdapter$CateViewHolder_ViewBinding(CateExchangeAdapter.CateViewHolder target,
      View source) {
    this.target = target;

    target.tv_shopcart_plus = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_plus, "field 'tv_shopcart_plus'", TextView.class);
    target.tv_shopcart_count = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_count, "field 'tv_shopcart_count'", TextView.class);
    target.tv_shopcart_sub = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_sub, "field 'tv_shopcart_sub'", TextView.class);
    target.tv_need_score = Utils.findRequiredViewAsType(source, R.id.tv_need_score, "field 'tv_need_score'", TextView.class);
    target.tv_cate_desp = Utils.findRequiredViewAsType(source, R.id.tv_cate_desp, "field 'tv_cate_desp'", TextView.class);
    target.tv_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tv_cate_name'", TextView.class);
    target.tv_red_remid = Utils.findRequiredViewAsType(source, R.id.tv_red_remid, "field 'tv_red_remid'", TextView.class);
    target.tv_goods_model = Utils.findRequiredViewAsType(source, R.id.tv_goods_model, "field 'tv_goods_model'", TextView.class);
    target.iv_cate = Utils.findRequiredViewAsType(source, R.id.iv_cate, "field 'iv_cate'", ImageView.class);
    target.rl_choosed_status = Utils.findRequiredViewAsType(source, R.id.rl_choosed_status, "field 'rl_choosed_status'", RelativeLayout.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    target.tv_ori_price = Utils.findRequiredViewAsType(source, R.id.tv_ori_price, "field 'tv_ori_price'", TextView.class);
    target.cl_vip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    target.tv_recharge_amount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tv_recharge_amount'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.tv_price_start = Utils.findRequiredViewAsType(source, R.id.tv_price_start, "field 'tv_price_start'", TextView.class);
  }

  /**
   * Implements ButterKnife's Unbinder so the views can be released once the row is no longer
   * needed.
   */
  @Override
  public void unbind() {
    CateExchangeAdapter.CateViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call hits the guard above even though
    // this one succeeds.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the holder keeps no view references
    // after unbinding.
    target.tv_shopcart_plus = null;
    target.tv_shopcart_count = null;
    target.tv_shopcart_sub = null;
    target.tv_need_score = null;
    target.tv_cate_desp = null;
    target.tv_cate_name = null;
    target.tv_red_remid = null;
    target.tv_goods_model = null;
    target.iv_cate = null;
    target.rl_choosed_status = null;
    target.cl_info = null;
    target.tv_ori_price = null;
    target.cl_vip = null;
    target.tv_recharge_amount = null;
    target.tv_discount = null;
    target.tv_recharge = null;
    target.tv_price_start = null;
  }
}
