/*
 * Connects LoginActivity's layout views to its fields and handlers, and undoes that on request.
 * The constructor looks each view up by id under a root view and stores typed references in the
 * activity's fields. It attaches listeners that forward to the activity: the three text inputs
 * share one onTextChanged and afterTextChanged pair, the clickable views share one onClick, and
 * the visibility checkbox calls onCheckedChanged. Views that carry listeners are also kept in this
 * object's own fields so unbind can detach them. unbind works once; it clears the activity fields
 * and every listener set here.
 */
package com.xy.xesports.module.user.view.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; non-null until unbind, and its null value is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each input view is held together with the watcher attached to it, because
   * removeTextChangedListener needs that same watcher instance to detach it.
   */
  private View etLoginUserNameView;
  private TextWatcher etLoginUserNameWatcher;
  private View etVerificationCodeView;
  private TextWatcher etVerificationCodeWatcher;
  private View etPwdView;
  private TextWatcher etPwdWatcher;
  /**
   * Views kept only so unbind can clear their listeners; cb_visible and iv_close get no activity
   * field, so these are the only references to them here.
   */
  private View tvUserProtocolView;
  private View tvPrivacyProtocolView;
  private View tvGetVerificationCodeView;
  private View btnLoginView;
  private View tvLoginByPwdView;
  private View tvLoginByVerificationCodeView;
  private View tvForgetPwdView;
  private View cbVisibleView;
  private View ivCloseView;

  /**
   * Uses the window's decor view as the search root, so every id must be in the activity's view
   * hierarchy, and the content view must already be set or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can keep calling it until unbind removes
   * them.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these views fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.et_login_user_name, "field 'et_login_user_name', method 'afterTextChanged', and method 'onTextChanged'");
    // castView checks that the found view is an EditText before assigning it, naming the field in
    // the error on a mismatch.
    target.et_login_user_name = Utils.castView(view, R.id.et_login_user_name, "field 'et_login_user_name'", EditText.class);
    etLoginUserNameView = view;
    // All three input watchers forward to the same two activity methods, and each call carries
    // only the text, not which view it came from.
    etLoginUserNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The framework's CharSequence is cast to Editable through castParam, which throws naming
        // the method and parameter if it is not one; the start, before and count arguments are
        // dropped.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      // No activity handler is bound for beforeTextChanged, so it does nothing.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etLoginUserNameWatcher);
    // Same wiring as the user name field, feeding the same two activity methods.
    view = Utils.findRequiredView(source, R.id.et_verification_code, "field 'et_verification_code', method 'afterTextChanged', and method 'onTextChanged'");
    target.et_verification_code = Utils.castView(view, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    etVerificationCodeView = view;
    etVerificationCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
    ((TextView) view).addTextChangedListener(etVerificationCodeWatcher);
    // The password field is bound exactly like the other two inputs.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd', method 'afterTextChanged', and method 'onTextChanged'");
    target.et_pwd = Utils.castView(view, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    etPwdView = view;
    etPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
    ((TextView) view).addTextChangedListener(etPwdWatcher);
    // Clickable views are found and typed the same way; every listener calls the single
    // target.onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tv_user_protocol' and method 'onClick'");
    target.tv_user_protocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tv_user_protocol'", TextView.class);
    tvUserProtocolView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "field 'tv_privacy_protocol' and method 'onClick'");
    target.tv_privacy_protocol = Utils.castView(view, R.id.tv_privacy_protocol, "field 'tv_privacy_protocol'", TextView.class);
    tvPrivacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code' and method 'onClick'");
    target.tv_get_verification_code = Utils.castView(view, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_login is cast to Button, not TextView; the field's declared type must stay compatible
    // with the view used in the layout.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd, "field 'tv_login_by_pwd' and method 'onClick'");
    target.tv_login_by_pwd = Utils.castView(view, R.id.tv_login_by_pwd, "field 'tv_login_by_pwd'", TextView.class);
    tvLoginByPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_verification_code, "field 'tv_login_by_verification_code' and method 'onClick'");
    target.tv_login_by_verification_code = Utils.castView(view, R.id.tv_login_by_verification_code, "field 'tv_login_by_verification_code'", TextView.class);
    tvLoginByVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onClick'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no handler are looked up and cast in one step and are not kept here, since unbind
    // only has to null the activity fields for them.
    target.tv_login_err = Utils.findRequiredViewAsType(source, R.id.tv_login_err, "field 'tv_login_err'", TextView.class);
    target.tv_protocol_three = Utils.findRequiredViewAsType(source, R.id.tv_protocol_three, "field 'tv_protocol_three'", TextView.class);
    // These fields are ConstraintLayout Groups, so changing a group's visibility on the activity
    // applies it to every view the group references.
    target.group_verification_code = Utils.findRequiredViewAsType(source, R.id.group_verification_code, "field 'group_verification_code'", Group.class);
    target.group_pwd = Utils.findRequiredViewAsType(source, R.id.group_pwd, "field 'group_pwd'", Group.class);
    target.tv_login_user_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_login_user_name_hint, "field 'tv_login_user_name_hint'", TextView.class);
    target.tv_verification_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_hint, "field 'tv_verification_code_hint'", TextView.class);
    target.tv_pwd_hint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tv_pwd_hint'", TextView.class);
    // Only the checked-change callback is bound here; no activity field receives this view, and
    // the cast below requires it to be a CompoundButton.
    view = Utils.findRequiredView(source, R.id.cb_visible, "method 'onCheckedChanged'");
    cbVisibleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The close icon also has no activity field; it shares the same onClick as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field before anything else, so a second call hits the
    // exception instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree and stops it from
    // reaching views after unbinding.
    target.et_login_user_name = null;
    target.et_verification_code = null;
    target.et_pwd = null;
    target.tv_user_protocol = null;
    target.tv_privacy_protocol = null;
    target.tv_get_verification_code = null;
    target.btn_login = null;
    target.tv_login_by_pwd = null;
    target.tv_login_by_verification_code = null;
    target.tv_forget_pwd = null;
    target.tv_login_err = null;
    target.tv_protocol_three = null;
    target.group_verification_code = null;
    target.group_pwd = null;
    target.tv_login_user_name_hint = null;
    target.tv_verification_code_hint = null;
    target.tv_pwd_hint = null;

    ((TextView) etLoginUserNameView).removeTextChangedListener(etLoginUserNameWatcher);
    // Each watcher is removed using the instance stored at bind time, then both references are
    // dropped.
    etLoginUserNameWatcher = null;
    etLoginUserNameView = null;
    ((TextView) etVerificationCodeView).removeTextChangedListener(etVerificationCodeWatcher);
    etVerificationCodeWatcher = null;
    etVerificationCodeView = null;
    ((TextView) etPwdView).removeTextChangedListener(etPwdWatcher);
    etPwdWatcher = null;
    etPwdView = null;
    // Clearing click listeners matters because each anonymous listener holds the target; if left
    // attached, they would keep calling the activity after unbind.
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPrivacyProtocolView.setOnClickListener(null);
    tvPrivacyProtocolView = null;
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvLoginByPwdView.setOnClickListener(null);
    tvLoginByPwdView = null;
    tvLoginByVerificationCodeView.setOnClickListener(null);
    tvLoginByVerificationCodeView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    ((CompoundButton) cbVisibleView).setOnCheckedChangeListener(null);
    // The checkbox listener is removed before its reference is dropped, as with the other views.
    cbVisibleView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
