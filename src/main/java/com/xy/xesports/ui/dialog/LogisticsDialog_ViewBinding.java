/*
 * Wires a LogisticsDialog to its layout with ButterKnife, filling its two text view fields and
 * routing close-view clicks to its onClick through a debouncing listener. unbind nulls both
 * fields, removes the listener and throws if it is called again.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class LogisticsDialog_ViewBinding implements Unbinder {
  private LogisticsDialog target;

  /**
   * Held only so unbind can detach its listener; the dialog has no field for it.
   */
  private View iv_close;

  @UiThread
  public LogisticsDialog_ViewBinding(LogisticsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDialog_ViewBinding(final LogisticsDialog target, View source) {
    this.target = target;

    View view;
    target.tv_logistics_name = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tv_logistics_name'", TextView.class);
    target.tv_order_sn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_close = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on close
    // reaches onClick once.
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
    LogisticsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logistics_name = null;
    target.tv_order_sn = null;

    iv_close.setOnClickListener(null);
    iv_close = null;
  }
}
