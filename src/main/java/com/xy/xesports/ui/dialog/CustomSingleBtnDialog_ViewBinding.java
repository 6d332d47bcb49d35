/*
 * Binds CustomSingleBtnDialog's title, content and single button by id, and forwards the button's
 * taps to the dialog's onClick. It keeps the button so its listener can be detached on unbind,
 * after which all bound fields are nulled.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CustomSingleBtnDialog_ViewBinding implements Unbinder {
  private CustomSingleBtnDialog target;

  private View btnToSureClickView;

  public CustomSingleBtnDialog_ViewBinding(CustomSingleBtnDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomSingleBtnDialog_ViewBinding(final CustomSingleBtnDialog target, View source) {
    this.target = target;

    // Both text views are required, so a layout without either id fails at bind time instead of
    // failing later at setText.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_sure, "field 'btn_to_sure' and method 'onClick'");
    target.btn_to_sure = Utils.castView(view, R.id.btn_to_sure, "field 'btn_to_sure'", Button.class);
    btnToSureClickView = view;
    // The debouncing wrapper drops taps that follow too closely on the previous one, so a fast
    // double tap cannot call dismiss twice through this path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomSingleBtnDialog target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.btn_to_sure = null;

    // Removing the listener breaks the button's hold on the dialog before the reference itself is
    // dropped.
    btnToSureClickView.setOnClickListener(null);
    btnToSureClickView = null;
  }
}
