/*
 * Wires ForgetPwdActivity's views and listeners by resource id. Each required view is looked up
 * under the given root, cast and stored in the activity's field. The three edit fields, three
 * clickable views and the checkbox get listeners that forward to the activity's handlers. The view
 * and watcher fields keep references so unbind can detach every listener and null the activity's
 * fields, after which the binding cannot be used again.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ForgetPwdActivity target;

  /**
   * Each view7f field holds a bound view, and each matching TextWatcher field holds the watcher
   * added to it, kept only so unbind can remove them.
   */
  private View view7f08015e;

  private TextWatcher view7f08015eTextWatcher;

  private View view7f08015f;

  private TextWatcher view7f08015fTextWatcher;

  private View view7f08014d;

  private TextWatcher view7f08014dTextWatcher;

  private View view7f0804a4;

  private View view7f080083;

  private View view7f08008d;

  private View view7f0800a5;

  private View view7f08025d;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be found somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, naming the field and
    // both methods that need the view.
    view = Utils.findRequiredView(source, R.id.et_user_name, "field 'et_user_name', method 'afterTextChanged', and method 'onTextChanged'");
    target.et_user_name = Utils.castView(view, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    view7f08015e = view;
    // All three edit fields get a watcher of the same form, with both text callbacks going to the
    // activity, so an edit in any field re-runs the hint and button checks for all of them.
    view7f08015eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam converts the CharSequence to the Editable that the handler declares; an
        // EditText's text is an Editable.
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
    ((TextView) view).addTextChangedListener(view7f08015eTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_verification_code, "field 'et_verification_code', method 'afterTextChanged', and method 'onTextChanged'");
    target.et_verification_code = Utils.castView(view, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    view7f08015f = view;
    view7f08015fTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f08015fTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_pwd, "field 'et_new_pwd', method 'afterTextChanged', and method 'onTextChanged'");
    target.et_new_pwd = Utils.castView(view, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    view7f08014d = view;
    view7f08014dTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f08014dTextWatcher);
    target.tv_forget_pwd_title = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_title, "field 'tv_forget_pwd_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code' and method 'onClick'");
    target.tv_get_verification_code = Utils.castView(view, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
    view7f0804a4 = view;
    // DebouncingOnClickListener debounces repeated clicks before forwarding to onClick, where the
    // view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without handlers are only found, type-checked and stored.
    target.group_retrieve_pwd_step_one = Utils.findRequiredViewAsType(source, R.id.group_retrieve_pwd_step_one, "field 'group_retrieve_pwd_step_one'", Group.class);
    target.group_retrieve_pwd_step_two = Utils.findRequiredViewAsType(source, R.id.group_retrieve_pwd_step_two, "field 'group_retrieve_pwd_step_two'", Group.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    view7f080083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_new_pwd, "field 'btn_save_new_pwd' and method 'onClick'");
    target.btn_save_new_pwd = Utils.castView(view, R.id.btn_save_new_pwd, "field 'btn_save_new_pwd'", Button.class);
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_user_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_user_name_hint, "field 'tv_user_name_hint'", TextView.class);
    target.tv_verification_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_hint, "field 'tv_verification_code_hint'", TextView.class);
    target.tv_new_pwd_hint = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd_hint, "field 'tv_new_pwd_hint'", TextView.class);
    // cb_visible and iv_reback are kept only in this class's fields for unbinding, because the
    // activity has no field for them.
    view = Utils.findRequiredView(source, R.id.cb_visible, "method 'onCheckedChanged'");
    view7f0800a5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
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
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first, then each listener is removed from its view so
    // the views no longer call back into the activity.
    target.et_user_name = null;
    target.et_verification_code = null;
    target.et_new_pwd = null;
    target.tv_forget_pwd_title = null;
    target.tv_get_verification_code = null;
    target.group_retrieve_pwd_step_one = null;
    target.group_retrieve_pwd_step_two = null;
    target.tv_user_name = null;
    target.btn_next_step = null;
    target.btn_save_new_pwd = null;
    target.tv_user_name_hint = null;
    target.tv_verification_code_hint = null;
    target.tv_new_pwd_hint = null;

    ((TextView) view7f08015e).removeTextChangedListener(view7f08015eTextWatcher);
    view7f08015eTextWatcher = null;
    view7f08015e = null;
    ((TextView) view7f08015f).removeTextChangedListener(view7f08015fTextWatcher);
    view7f08015fTextWatcher = null;
    view7f08015f = null;
    ((TextView) view7f08014d).removeTextChangedListener(view7f08014dTextWatcher);
    view7f08014dTextWatcher = null;
    view7f08014d = null;
    view7f0804a4.setOnClickListener(null);
    view7f0804a4 = null;
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    ((CompoundButton) view7f0800a5).setOnCheckedChangeListener(null);
    view7f0800a5 = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
