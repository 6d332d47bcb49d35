/*
 * Connects a QuizInteractFragment to its view. The constructor finds the text field, send button
 * and list under the given source view and routes send clicks to the fragment's onClick. The send
 * button is also kept here so that unbind, which may run once, can remove its listener after
 * clearing the fragment's fields.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizInteractFragment_ViewBinding implements Unbinder {
  private QuizInteractFragment target;

  private View btnSendView;

  /**
   * A missing or mistyped view makes the constructor throw, and the error message names the field.
   */
  public QuizInteractFragment_ViewBinding(final QuizInteractFragment target, View source) {
    this.target = target;

    View view;
    target.et_interact = Utils.findRequiredViewAsType(source, R.id.et_interact, "field 'et_interact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rc_interact = Utils.findRequiredViewAsType(source, R.id.rc_interact, "field 'rc_interact'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuizInteractFragment target = this.target;
    // target is nulled next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_interact = null;
    target.btn_send = null;
    target.rc_interact = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
