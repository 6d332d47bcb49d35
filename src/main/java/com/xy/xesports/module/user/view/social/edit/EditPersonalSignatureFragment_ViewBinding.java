/*
 * Binds the signature fragment's input and count views and forwards each finished text change to
 * the fragment's afterTextChanged. The watcher is kept in a field because removing it later needs
 * that same instance. unbind nulls the fragment's fields, detaches the watcher and throws if it is
 * called twice.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditPersonalSignatureFragment_ViewBinding implements Unbinder {
  private EditPersonalSignatureFragment target;

  private View etFillInView;

  private TextWatcher etFillInTextWatcher;

  public EditPersonalSignatureFragment_ViewBinding(final EditPersonalSignatureFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_fill_in, "field 'et_fill_in' and method 'afterTextChanged'");
    target.et_fill_in = Utils.castView(view, R.id.et_fill_in, "field 'et_fill_in'", EditText.class);
    etFillInView = view;
    // Only the after-change callback does anything. The other two methods are empty because
    // TextWatcher requires all three.
    etFillInTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etFillInTextWatcher);
    target.tv_text_count = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tv_text_count'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPersonalSignatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fragment's fields are nulled, the watcher is removed from the view this binding
    // holds, so later edits no longer call into the fragment.
    target.et_fill_in = null;
    target.tv_text_count = null;

    ((TextView) etFillInView).removeTextChangedListener(etFillInTextWatcher);
    etFillInTextWatcher = null;
    etFillInView = null;
  }
}
