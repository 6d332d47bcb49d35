/*
 * Binds ExchangeSuccessDialog's action button by id and routes its taps to the dialog's onClick.
 * The clickable view is kept so unbind can remove its listener before nulling the field.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeSuccessDialog_ViewBinding implements Unbinder {
  private ExchangeSuccessDialog target;

  private View payClickView;

  public ExchangeSuccessDialog_ViewBinding(ExchangeSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeSuccessDialog_ViewBinding(final ExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the layout lacks btn_to_pay.
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btn_to_pay' and method 'onClick'");
    target.btn_to_pay = Utils.castView(view, R.id.btn_to_pay, "field 'btn_to_pay'", Button.class);
    payClickView = view;
    // The debouncing wrapper ignores quick repeat taps, so the callback fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeSuccessDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_to_pay = null;

    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
