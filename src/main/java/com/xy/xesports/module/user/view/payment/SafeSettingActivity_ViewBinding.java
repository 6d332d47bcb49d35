/*
 * Connects SafeSettingActivity's six view fields and its three annotated handlers to the layout.
 * Text changes on the name field reach afterTextChanged. On the code field, one TextWatcher
 * delivers them to both onTextChanged and afterTextChanged. Three views get debouncing click
 * listeners that forward to onClick. Each view with a listener or watcher is stored with it, so
 * unbind can remove that exact instance before clearing the fields; unbind throws if called twice.
 */
package com.xy.xesports.module.user.view.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SafeSettingActivity_ViewBinding implements Unbinder {
  private SafeSettingActivity target;

  private View viewEtUserName;

  /**
   * Kept so unbind can pass this same watcher instance to removeTextChangedListener.
   */
  private TextWatcher viewEtUserNameTextWatcher;

  private View viewEtVerificationCode;

  private TextWatcher viewEtVerificationCodeTextWatcher;

  private View viewTvGetVerificationCode;

  private View viewBtnSure;

  private View viewIvReback;

  public SafeSettingActivity_ViewBinding(SafeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeSettingActivity_ViewBinding(final SafeSettingActivity target, View source) {
    this.target = target;

    View view;
    TextWatcher watcher;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_user_name, "field 'et_user_name' and method 'afterTextChanged'");
    target.et_user_name = Utils.castView(view, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    viewEtUserName = view;
    // Only afterTextChanged forwards, because the activity binds et_user_name only for
    // AFTER_TEXT_CHANGED; the other two callbacks are left empty.
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    viewEtUserNameTextWatcher = watcher;
    ((TextView) view).addTextChangedListener(watcher);
    // One watcher serves both annotations on this id, so a single edit calls onTextChanged and
    // then afterTextChanged.
    view = Utils.findRequiredView(source, R.id.et_verification_code, "field 'et_verification_code', method 'onTextChanged', and method 'afterTextChanged'");
    target.et_verification_code = Utils.castView(view, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    viewEtVerificationCode = view;
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The handler takes Editable but the platform passes CharSequence. castParam checks and
        // casts it, and fails with a message naming the method and parameter index if the value is
        // not Editable.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    viewEtVerificationCodeTextWatcher = watcher;
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code' and method 'onClick'");
    target.tv_get_verification_code = Utils.castView(view, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
    viewTvGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no listener, so nothing is kept for unbind.
    target.tv_verification_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_hint, "field 'tv_verification_code_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    viewIvReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_user_name = null;
    target.et_verification_code = null;
    target.tv_get_verification_code = null;
    target.tv_verification_code_hint = null;
    target.btn_sure = null;

    ((TextView) viewEtUserName).removeTextChangedListener(viewEtUserNameTextWatcher);
    viewEtUserNameTextWatcher = null;
    viewEtUserName = null;
    ((TextView) viewEtVerificationCode).removeTextChangedListener(viewEtVerificationCodeTextWatcher);
    viewEtVerificationCodeTextWatcher = null;
    viewEtVerificationCode = null;
    // Clearing click listeners drops the anonymous classes' captured reference to the activity.
    viewTvGetVerificationCode.setOnClickListener(null);
    viewTvGetVerificationCode = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewIvReback.setOnClickListener(null);
    viewIvReback = null;
  }
}
