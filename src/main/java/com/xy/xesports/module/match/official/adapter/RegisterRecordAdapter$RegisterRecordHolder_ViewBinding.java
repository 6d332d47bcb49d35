/*
 * Looks up each view of a registration record row by its id and stores it in the matching field of
 * a RegisterRecordHolder, then clears those fields again on unbind. The constructor must run
 * before unbind. Unbind can succeed only once, because it drops the stored target and a second
 * call finds it null and throws.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RegisterRecordAdapter$RegisterRecordHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private RegisterRecordAdapter.RegisterRecordHolder target;

  @UiThread
  public RegisterRecordAdapter$RegisterRecordHolder_ViewBinding(
      RegisterRecordAdapter.RegisterRecordHolder target, View source) {
    this.target = target;

    // Every lookup here is required: if the id is missing from source or the view is not the given
    // class, the lookup fails and names the quoted field in its message.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_release_time = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tv_release_time'", TextView.class);
    target.tv_race_name = Utils.findRequiredViewAsType(source, R.id.tv_race_name, "field 'tv_race_name'", TextView.class);
    target.tv_race_address = Utils.findRequiredViewAsType(source, R.id.tv_race_address, "field 'tv_race_address'", TextView.class);
    target.tv_race_time = Utils.findRequiredViewAsType(source, R.id.tv_race_time, "field 'tv_race_time'", TextView.class);
    target.tv_registration_fee = Utils.findRequiredViewAsType(source, R.id.tv_registration_fee, "field 'tv_registration_fee'", TextView.class);
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.btn_race_detail = Utils.findRequiredViewAsType(source, R.id.btn_race_detail, "field 'btn_race_detail'", Button.class);
    target.btn_my_against = Utils.findRequiredViewAsType(source, R.id.btn_my_against, "field 'btn_my_against'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so any
    // later unbind reaches the throw.
    RegisterRecordAdapter.RegisterRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the holder from holding on to the item's views after unbind.
    target.tv_status = null;
    target.tv_release_time = null;
    target.tv_race_name = null;
    target.tv_race_address = null;
    target.tv_race_time = null;
    target.tv_registration_fee = null;
    target.tv_report_time = null;
    target.btn_race_detail = null;
    target.btn_my_against = null;
  }
}
