/*
 * Wires a MerchantCityDialog to its layout with ButterKnife: the city list goes into the dialog's
 * rv_city field, and close-view clicks reach its onClick through a debouncing listener. unbind
 * clears both and throws if it has already run.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MerchantCityDialog_ViewBinding implements Unbinder {
  private MerchantCityDialog target;

  /**
   * Kept only so unbind can detach the listener; the dialog has no field for it.
   */
  private View iv_close;

  @UiThread
  public MerchantCityDialog_ViewBinding(MerchantCityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantCityDialog_ViewBinding(final MerchantCityDialog target, View source) {
    this.target = target;

    View view;
    // Throws while binding if the layout has no such view or the view is not a RecyclerView,
    // naming the field in the message.
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MerchantCityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_city = null;

    iv_close.setOnClickListener(null);
    iv_close = null;
  }
}
