/*
 * Attaches RechargeIntegralActivity to its layout. Nine views are stored in the activity's fields.
 * Listeners forward taps on four controls to onClick, edits of the count field to
 * afterTextChanged, and checkbox changes to onCheckedChanged. Each view that carries a listener is
 * also kept in a field of its own, so unbind can detach it later. unbind may run once: it clears
 * the activity's fields and every listener attached here, and a second call throws.
 */
package com.xy.xesports.module.user.view.payment.recharge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RechargeIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to reject a second call.
   */
  private RechargeIntegralActivity target;

  private View view7f08064b;

  private View view7f080147;

  private View view7f0800a2;

  /**
   * Kept so unbind removes the same watcher instance that was added.
   */
  private TextWatcher view7f080147TextWatcher;

  private View view7f08025d;

  private View view7f0805d2;

  private View view7f080569;

  public RechargeIntegralActivity_ViewBinding(RechargeIntegralActivity target) {
    // Searches the whole decor view, so each required id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeIntegralActivity_ViewBinding(final RechargeIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The confirm button is both a field, so the activity can enable or disable it, and a click
    // source; DebouncingOnClickListener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_transform_integral, "field 'tv_transform_integral' and method 'onClick'");
    target.tv_transform_integral = Utils.castView(view, R.id.tv_transform_integral, "field 'tv_transform_integral'", TextView.class);
    view7f08064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_integral_balance = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance, "field 'tv_integral_balance'", TextView.class);
    target.tv_x_coin_balance = Utils.findRequiredViewAsType(source, R.id.tv_x_coin_balance, "field 'tv_x_coin_balance'", TextView.class);
    // Only afterTextChanged is forwarded; the other two watcher callbacks are left empty.
    view = Utils.findRequiredView(source, R.id.et_input_transform_num, "field 'et_input_transform_num' and method 'afterTextChanged'");
    target.et_input_transform_num = Utils.castView(view, R.id.et_input_transform_num, "field 'et_input_transform_num'", EditText.class);
    view7f080147 = view;
    view7f080147TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f080147TextWatcher);
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cb_protocol' and method 'onCheckedChanged'");
    target.cb_protocol = Utils.castView(view, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view7f0800a2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tv_integral_value = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tv_integral_value'", TextView.class);
    target.tv_paid_in_amount_value = Utils.findRequiredViewAsType(source, R.id.tv_paid_in_amount_value, "field 'tv_paid_in_amount_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_server_protocol, "field 'tv_server_protocol' and method 'onClick'");
    target.tv_server_protocol = Utils.castView(view, R.id.tv_server_protocol, "field 'tv_server_protocol'", TextView.class);
    view7f0805d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and purchase controls are bound for clicks only, so the activity holds no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_x_coin, "method 'onClick'");
    view7f080569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_transform_integral = null;
    target.tv_integral_balance = null;
    target.tv_x_coin_balance = null;
    target.et_input_transform_num = null;
    target.cb_protocol = null;
    target.tv_integral_value = null;
    target.tv_paid_in_amount_value = null;
    target.tv_server_protocol = null;

    view7f08064b.setOnClickListener(null);
    view7f08064b = null;

    ((TextView) view7f080147).removeTextChangedListener(view7f080147TextWatcher);
    view7f080147TextWatcher = null;
    view7f080147 = null;

    ((CompoundButton) view7f0800a2).setOnCheckedChangeListener(null);
    view7f0800a2 = null;

    view7f0805d2.setOnClickListener(null);
    view7f0805d2 = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    view7f080569.setOnClickListener(null);
    view7f080569 = null;
  }
}
