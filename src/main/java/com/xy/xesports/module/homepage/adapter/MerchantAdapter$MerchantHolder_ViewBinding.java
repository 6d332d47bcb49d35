/*
 * Binds the four view fields of a MerchantAdapter row holder to views with matching ids in the
 * row, and nulls them on unbind. The lookups run once, when the holder's constructor calls
 * ButterKnife.bind. A second unbind throws, because the target is cleared on the first call.
 */
package com.xy.xesports.module.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MerchantAdapter$MerchantHolder_ViewBinding implements Unbinder {
  private MerchantAdapter.MerchantHolder target;

  @UiThread
  public MerchantAdapter$MerchantHolder_ViewBinding(MerchantAdapter.MerchantHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has the wrong
    // class.
    target.iv_merchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant, "field 'iv_merchant'", ImageView.class);
    target.iv_merchant_cover = Utils.findRequiredViewAsType(source, R.id.iv_merchant_cover, "field 'iv_merchant_cover'", ImageView.class);
    target.iv_merchant_icon = Utils.findRequiredViewAsType(source, R.id.iv_merchant_icon, "field 'iv_merchant_icon'", ImageView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantAdapter.MerchantHolder target = this.target;
    // The null target marks bindings as already cleared, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_merchant = null;
    target.iv_merchant_cover = null;
    target.iv_merchant_icon = null;
    target.tv_merchant_name = null;
  }
}
