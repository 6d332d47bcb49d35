/*
 * Binds the nickname fragment's input field and nulls it on unbind.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditNickNameFragment_ViewBinding implements Unbinder {
  private EditNickNameFragment target;

  public EditNickNameFragment_ViewBinding(EditNickNameFragment target, View source) {
    this.target = target;

    target.et_fill_in = Utils.findRequiredViewAsType(source, R.id.et_fill_in, "field 'et_fill_in'", EditText.class);
  }

  @Override
  public void unbind() {
    EditNickNameFragment target = this.target;
    // Nulling target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_fill_in = null;
  }
}
