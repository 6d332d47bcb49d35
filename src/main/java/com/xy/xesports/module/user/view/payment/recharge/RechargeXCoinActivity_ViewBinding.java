/*
 * Connects RechargeXCoinActivity to its layout with four kinds of wiring. First, widget fields are
 * assigned from the root. Second, debouncing click listeners on eight views all call
 * target.onClick. Third, a text watcher on et_invited forwards to onTextChanged, and fourth, a
 * check listener on cb_protocol forwards to onCheckedChanged. Each view that gets a listener is
 * also kept in a private field, so unbind can detach exactly that listener before dropping the
 * reference. The target field marks the bound state, and a second unbind throws.
 */
package com.xy.xesports.module.user.view.payment.recharge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds RechargeXCoinActivity's views, its click handler, the invite-code text watcher and the
 * protocol check listener; unbind() undoes every assignment made in the constructor.
 */
public class RechargeXCoinActivity_ViewBinding implements Unbinder {
  private RechargeXCoinActivity target;

  /**
   * The private View fields exist only so that unbind can remove each view's listener; the
   * activity never sees them.
   */
  private View ivPlusView;

  private View etInvitedView;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher etInvitedTextWatcher;

  private View ivDeleteView;

  private View cbProtocolView;

  private View tvServerProtocolView;

  private View tvSurePayView;

  private View ivReduceView;

  private View ivScanView;

  /**
   * Holds the iv_reback view so its listener can be cleared in unbind.
   */
  private View view7f08025d;

  private View tvTransformIntegralView;

  public RechargeXCoinActivity_ViewBinding(RechargeXCoinActivity target) {
    // The decor view is the root, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeXCoinActivity_ViewBinding(final RechargeXCoinActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups such as tv_title get no listener and no private copy; the activity field is
    // enough.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_x_coin_meal = Utils.findRequiredViewAsType(source, R.id.rv_x_coin_meal, "field 'rv_x_coin_meal'", RecyclerView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    // iv_plus is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'iv_plus' and method 'onClick'");
    target.iv_plus = Utils.castView(view, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This description appears in the IllegalStateException if et_invited is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.et_invited, "field 'et_invited' and method 'onTextChanged'");
    target.et_invited = Utils.castView(view, R.id.et_invited, "field 'et_invited'", EditText.class);
    etInvitedView = view;
    // Only onTextChanged is forwarded. The CharSequence is cast to Editable to match the target
    // method's parameter.
    etInvitedTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // If p0 is not an Editable, castParam throws IllegalStateException naming onTextChanged
        // and its first parameter.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      // Left empty because no activity method is bound to it.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etInvitedTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_need_to_buy_value = Utils.findRequiredViewAsType(source, R.id.tv_need_to_buy_value, "field 'tv_need_to_buy_value'", TextView.class);
    target.tv_need_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_need_to_buy, "field 'tv_need_to_buy'", TextView.class);
    target.tv_paid_in_amount_value = Utils.findRequiredViewAsType(source, R.id.tv_paid_in_amount_value, "field 'tv_paid_in_amount_value'", TextView.class);
    target.tv_x_coin_value = Utils.findRequiredViewAsType(source, R.id.tv_x_coin_value, "field 'tv_x_coin_value'", TextView.class);
    target.tv_meal_name = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tv_meal_name'", TextView.class);
    // A check listener is used here, not a click listener, so onCheckedChanged also fires when the
    // check state is set from code.
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cb_protocol' and method 'onCheckedChanged'");
    target.cb_protocol = Utils.castView(view, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    cbProtocolView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Not debounced: every state change reaches the activity.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server_protocol, "field 'tv_server_protocol' and method 'onClick'");
    target.tv_server_protocol = Utils.castView(view, R.id.tv_server_protocol, "field 'tv_server_protocol'", TextView.class);
    tvServerProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_pay, "field 'tv_sure_pay' and method 'onClick'");
    target.tv_sure_pay = Utils.castView(view, R.id.tv_sure_pay, "field 'tv_sure_pay'", TextView.class);
    tvSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_invited_tips = Utils.findRequiredViewAsType(source, R.id.tv_invited_tips, "field 'tv_invited_tips'", TextView.class);
    target.group_meal = Utils.findRequiredViewAsType(source, R.id.group_meal, "field 'group_meal'", Group.class);
    // iv_reduce, iv_scan, iv_reback and tv_transform_integral have no field in the activity; only
    // their listener holders are kept here.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onClick'");
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transform_integral, "method 'onClick'");
    tvTransformIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeXCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity sees null in each of these fields.
    target.tv_title = null;
    target.rv_x_coin_meal = null;
    target.tv_value = null;
    target.iv_plus = null;
    target.et_invited = null;
    target.iv_delete = null;
    target.tv_need_to_buy_value = null;
    target.tv_need_to_buy = null;
    target.tv_paid_in_amount_value = null;
    target.tv_x_coin_value = null;
    target.tv_meal_name = null;
    target.cb_protocol = null;
    target.tv_server_protocol = null;
    target.tv_sure_pay = null;
    target.tv_invited_tips = null;
    target.group_meal = null;

    ivPlusView.setOnClickListener(null);
    ivPlusView = null;

    ((TextView) etInvitedView).removeTextChangedListener(etInvitedTextWatcher);
    // Cleared only after the removal above, since the removal needs the instance.
    etInvitedTextWatcher = null;
    etInvitedView = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    ((CompoundButton) cbProtocolView).setOnCheckedChangeListener(null);
    cbProtocolView = null;

    tvServerProtocolView.setOnClickListener(null);
    tvServerProtocolView = null;

    tvSurePayView.setOnClickListener(null);
    tvSurePayView = null;

    ivReduceView.setOnClickListener(null);
    ivReduceView = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    tvTransformIntegralView.setOnClickListener(null);
    tvTransformIntegralView = null;
  }
}
