/*
 * Binds a MerchantCityWithRelocationDialog through ButterKnife. It assigns the city list into the
 * dialog and hooks both the close and relocation views to the dialog's single onClick, which tells
 * them apart by view id. References to both clickable views are kept here so unbind can detach
 * their listeners. unbind also clears the list field and throws if called a second time.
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

public class MerchantCityWithRelocationDialog_ViewBinding implements Unbinder {
  private MerchantCityWithRelocationDialog target;

  private View iv_close;

  /**
   * Held only for unbind; the dialog itself has no field for this view.
   */
  private View tv_relocation;

  @UiThread
  public MerchantCityWithRelocationDialog_ViewBinding(MerchantCityWithRelocationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantCityWithRelocationDialog_ViewBinding(final MerchantCityWithRelocationDialog target,
      View source) {
    this.target = target;

    View view;
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reassigned for the relocation view; each listener captures only target, so
    // the close listener set above is not affected.
    view = Utils.findRequiredView(source, R.id.tv_relocation, "method 'onClick'");
    tv_relocation = view;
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
    MerchantCityWithRelocationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_city = null;

    iv_close.setOnClickListener(null);
    iv_close = null;
    tv_relocation.setOnClickListener(null);
    tv_relocation = null;
  }
}
