/*
 * Looks up the five views a RecommendMerchantViewHolder uses in its row view and stores them in
 * the holder's fields; unbind() later nulls those fields. Each binding object supports exactly one
 * unbind() after construction, and a second call throws.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RecommendMerchantAdapter$RecommendMerchantViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind(), which is how a repeated unbind is
   * detected.
   */
  private RecommendMerchantAdapter.RecommendMerchantViewHolder target;

  @UiThread
  public RecommendMerchantAdapter$RecommendMerchantViewHolder_ViewBinding(
      RecommendMerchantAdapter.RecommendMerchantViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is absent from the row layout or has another
    // view type; the quoted field name identifies the field in that error.
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    target.tv_recommend_merchant = Utils.findRequiredViewAsType(source, R.id.tv_recommend_merchant, "field 'tv_recommend_merchant'", TextView.class);
    target.iv_recommend_merchant = Utils.findRequiredViewAsType(source, R.id.iv_recommend_merchant, "field 'iv_recommend_merchant'", ImageView.class);
    target.ex_group = Utils.findRequiredViewAsType(source, R.id.ex_group, "field 'ex_group'", Group.class);
    target.iv_recommend_more = Utils.findRequiredViewAsType(source, R.id.iv_recommend_more, "field 'iv_recommend_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendMerchantAdapter.RecommendMerchantViewHolder target = this.target;
    // A second unbind() reaches this with target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even this first call marks the binding as used.
    this.target = null;

    target.cl_info = null;
    target.tv_recommend_merchant = null;
    target.iv_recommend_merchant = null;
    target.ex_group = null;
    target.iv_recommend_more = null;
  }
}
