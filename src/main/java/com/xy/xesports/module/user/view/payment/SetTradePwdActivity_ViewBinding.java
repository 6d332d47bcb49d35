/*
 * Wires the trade-password screen's views and listeners into a SetTradePwdActivity and undoes that
 * wiring on unbind. The constructor looks up each view by id in the source view and assigns it to
 * the activity's fields. It also attaches a text watcher to both password inputs and a click
 * listener to the back button. unbind nulls the fields and detaches exactly the listener instances
 * it kept. Both watchers forward to the same afterTextChanged method, so the activity gets edits
 * from either input through one entry point.
 */
package com.xy.xesports.module.user.view.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;
import com.xy.xesports.ui.PasswordInputView;

public class SetTradePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private SetTradePwdActivity target;

  private View etPwdFirstView;

  /**
   * Kept so unbind can remove this exact watcher instance; removing a different instance would
   * leave the original attached.
   */
  private TextWatcher etPwdFirstTextWatcher;

  private View etPwdSecondView;

  private TextWatcher etPwdSecondTextWatcher;

  private View ivRebackView;

  public SetTradePwdActivity_ViewBinding(SetTradePwdActivity target) {
    // Binds against the window's decor view, so every id looked up below must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetTradePwdActivity_ViewBinding(final SetTradePwdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // A missing id raises an error whose message includes the quoted description.
    view = Utils.findRequiredView(source, R.id.et_pwd_first, "field 'et_pwd_first' and method 'afterTextChanged'");
    target.et_pwd_first = Utils.castView(view, R.id.et_pwd_first, "field 'et_pwd_first'", PasswordInputView.class);
    etPwdFirstView = view;
    etPwdFirstTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etPwdFirstTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_pwd_second, "field 'et_pwd_second' and method 'afterTextChanged'");
    target.et_pwd_second = Utils.castView(view, R.id.et_pwd_second, "field 'et_pwd_second'", PasswordInputView.class);
    etPwdSecondView = view;
    etPwdSecondTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etPwdSecondTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // Debounced, so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetTradePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tips = null;
    target.et_pwd_first = null;
    target.et_pwd_second = null;

    ((TextView) etPwdFirstView).removeTextChangedListener(etPwdFirstTextWatcher);
    etPwdFirstTextWatcher = null;
    etPwdFirstView = null;
    ((TextView) etPwdSecondView).removeTextChangedListener(etPwdSecondTextWatcher);
    etPwdSecondTextWatcher = null;
    etPwdSecondView = null;

    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
