/*
 * Connects CateSkuDialog's view fields and its OnClick handler to the sheet layout inflated in
 * onCreateDialog, through ButterKnife.bind. The constructor finds each view by id, casts it to the
 * field type and fails when it is missing. The confirm and close views get debouncing listeners
 * that both call target.OnClick, which switches on the view id. unbind clears the fields and the
 * listeners, and works once.
 */
package com.xy.xesports.module.exchange.multiplesku;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CateSkuDialog_ViewBinding implements Unbinder {
  private CateSkuDialog target;

  private View btnConfirmView;

  private View ivCloseView;

  public CateSkuDialog_ViewBinding(CateSkuDialog target, View source) {
    this.target = target;

    target.list_layout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'list_layout'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'OnClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_small = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'iv_small'", ImageView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_selected_sku = Utils.findRequiredViewAsType(source, R.id.tv_selected_sku, "field 'tv_selected_sku'", TextView.class);
    target.rv_moresku = Utils.findRequiredViewAsType(source, R.id.rv_moresku, "field 'rv_moresku'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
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
    CateSkuDialog target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_layout = null;
    target.btn_confirm = null;
    target.iv_small = null;
    target.tv_dec = null;
    target.tv_selected_sku = null;
    target.rv_moresku = null;
    target.iv_close = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
