/*
 * Connects the views of the dialog's layout to its fields and routes clicks on the confirm and
 * close views to CateDoubleSkuDialog.OnClick; unbind reverses all of it.
 */
package com.xy.xesports.module.exchange.multiplesku;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CateDoubleSkuDialog_ViewBinding implements Unbinder {
  private CateDoubleSkuDialog target;

  private View view7f08007a;

  private View view7f0801e4;

  @UiThread
  public CateDoubleSkuDialog_ViewBinding(CateDoubleSkuDialog target, View source) {
    this.target = target;

    View view;
    target.list_layout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'list_layout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'OnClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view7f08007a = view;
    // A debouncing listener ignores a second click that arrives before the first has finished, so
    // a double tap on confirm does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.iv_small = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'iv_small'", ImageView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_selected_sku = Utils.findRequiredViewAsType(source, R.id.tv_selected_sku, "field 'tv_selected_sku'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CateDoubleSkuDialog target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_layout = null;
    target.btn_confirm = null;
    target.iv_small = null;
    target.tv_dec = null;
    target.tv_selected_sku = null;
    target.iv_close = null;

    // Detaching the listeners drops the views' references to the dialog, which would otherwise
    // keep it reachable.
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
  }
}
