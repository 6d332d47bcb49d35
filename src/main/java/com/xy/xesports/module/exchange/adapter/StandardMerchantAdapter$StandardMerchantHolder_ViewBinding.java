/*
 * Attaches the merchant-name TextView of a StandardMerchantHolder from the inflated item view and
 * detaches it again on unbind.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class StandardMerchantAdapter$StandardMerchantHolder_ViewBinding implements Unbinder {
  private StandardMerchantAdapter.StandardMerchantHolder target;

  @UiThread
  public StandardMerchantAdapter$StandardMerchantHolder_ViewBinding(StandardMerchantAdapter.StandardMerchantHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the item view has no view with this id or that view is
    // not a TextView.
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardMerchantAdapter.StandardMerchantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind call fail the check above.
    this.target = null;

    target.tv_merchant_name = null;
  }
}
