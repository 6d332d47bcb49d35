/*
 * Binds the views and callbacks of EditAddressActivity, and later undoes them. The constructor
 * looks up each view under the given root and stores it into the activity's fields. It also wires
 * three text watchers and three debounced click listeners, which forward into the activity's
 * afterTextChanged and onClick. The private fields keep the views and watchers so that unbind can
 * detach exactly what was attached. unbind clears the activity's fields and listeners, and it may
 * run only once.
 */
package com.xy.xesports.module.user.view.setting.address;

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

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View etInputConsigneeView;

  private TextWatcher etInputConsigneeWatcher;

  private View etPhoneNumberView;

  private TextWatcher etPhoneNumberWatcher;

  private View tvAreaNameView;

  private View etAddressDetailView;

  private TextWatcher etAddressDetailWatcher;

  private View btnSureView;

  private View ivRebackView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before binding.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description string is what the error names if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.et_input_consignee, "field 'et_input_consignee' and method 'afterTextChanged'");
    target.et_input_consignee = Utils.castView(view, R.id.et_input_consignee, "field 'et_input_consignee'", EditText.class);
    etInputConsigneeView = view;
    // Only the after-text callback forwards; the other two are empty. All three fields share one
    // activity method, which rereads every field itself.
    etInputConsigneeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etInputConsigneeWatcher);
    view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number' and method 'afterTextChanged'");
    target.et_phone_number = Utils.castView(view, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    etPhoneNumberView = view;
    etPhoneNumberWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneNumberWatcher);
    view = Utils.findRequiredView(source, R.id.tv_the_area_name, "field 'tv_the_area_name' and method 'onClick'");
    target.tv_the_area_name = Utils.castView(view, R.id.tv_the_area_name, "field 'tv_the_area_name'", TextView.class);
    tvAreaNameView = view;
    // Debounced clicks: a tap that comes too soon after the previous one is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address_detail, "field 'et_address_detail' and method 'afterTextChanged'");
    target.et_address_detail = Utils.castView(view, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
    etAddressDetailView = view;
    etAddressDetailWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etAddressDetailWatcher);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_reback has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first. Then each watcher is removed and each click listener is
    // cleared, so the views stop calling into the activity.
    target.tv_title = null;
    target.et_input_consignee = null;
    target.et_phone_number = null;
    target.tv_the_area_name = null;
    target.et_address_detail = null;
    target.btn_sure = null;

    ((TextView) etInputConsigneeView).removeTextChangedListener(etInputConsigneeWatcher);
    etInputConsigneeWatcher = null;
    etInputConsigneeView = null;
    ((TextView) etPhoneNumberView).removeTextChangedListener(etPhoneNumberWatcher);
    etPhoneNumberWatcher = null;
    etPhoneNumberView = null;
    tvAreaNameView.setOnClickListener(null);
    tvAreaNameView = null;
    ((TextView) etAddressDetailView).removeTextChangedListener(etAddressDetailWatcher);
    etAddressDetailWatcher = null;
    etAddressDetailView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
