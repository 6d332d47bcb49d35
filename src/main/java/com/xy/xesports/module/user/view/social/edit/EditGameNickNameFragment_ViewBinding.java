/*
 * Binds the game nickname fragment's input field and clears it again on unbind.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditGameNickNameFragment_ViewBinding implements Unbinder {
  private EditGameNickNameFragment target;

  public EditGameNickNameFragment_ViewBinding(EditGameNickNameFragment target, View source) {
    this.target = target;

    target.et_fill_in = Utils.findRequiredViewAsType(source, R.id.et_fill_in, "field 'et_fill_in'", EditText.class);
  }

  @Override
  public void unbind() {
    EditGameNickNameFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_fill_in = null;
  }
}
