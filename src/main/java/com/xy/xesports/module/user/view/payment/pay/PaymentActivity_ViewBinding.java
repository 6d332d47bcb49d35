/*
 * Connects a PaymentActivity to its views. The constructor looks up each required view in the
 * source hierarchy and stores it in the activity's fields. It also attaches listeners that forward
 * edits of the password input to the activity's afterTextChanged, and taps on two controls to its
 * onClick. Views that carry listeners are also held here, so unbind can detach exactly what was
 * attached. unbind may run only once: it clears the activity's fields and the listeners, and a
 * second call throws.
 */
package com.xy.xesports.module.user.view.payment.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;
import com.xy.xesports.ui.PasswordInputView;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PaymentActivity target;

  private View view7f08014f;

  /**
   * The exact watcher instance added in the constructor, kept because removeTextChangedListener
   * needs the same object.
   */
  private TextWatcher view7f08014fTextWatcher;

  private View view7f08025d;

  private View view7f08048a;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips_error = Utils.findRequiredViewAsType(source, R.id.tv_tips_error, "field 'tv_tips_error'", TextView.class);
    target.tv_integral_value = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tv_integral_value'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // Looked up once as a plain view so it can serve both as the password field and as the
    // watcher's host; castView fails if it is not a PasswordInputView.
    view = Utils.findRequiredView(source, R.id.et_pay_pwd, "field 'et_pay_pwd' and method 'afterTextChanged'");
    target.et_pay_pwd = Utils.castView(view, R.id.et_pay_pwd, "field 'et_pay_pwd'", PasswordInputView.class);
    view7f08014f = view;
    view7f08014fTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f08014fTextWatcher);
    // The back control and the forgot-password link share the activity's single onClick, which
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pay_pwd, "method 'onClick'");
    view7f08048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // Guards against a second unbind, since the fields and listeners below are already gone by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tips_error = null;
    target.tv_integral_value = null;
    target.tv_unit = null;
    target.et_pay_pwd = null;

    ((TextView) view7f08014f).removeTextChangedListener(view7f08014fTextWatcher);
    view7f08014fTextWatcher = null;
    view7f08014f = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    view7f08048a.setOnClickListener(null);
    view7f08048a = null;
  }
}
