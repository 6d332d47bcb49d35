/*
 * Connects CustomBtnReserveDialog's two text fields and two buttons to views found by id. It
 * routes taps on both buttons to the dialog's single onClick, which tells the buttons apart by
 * view id. References to the clickable views are kept so that unbind can detach their listeners.
 * Unbind then nulls every bound field.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CustomBtnReserveDialog_ViewBinding implements Unbinder {
  private CustomBtnReserveDialog target;

  private View btnToSureClickView;
  private View btnToCancelClickView;

  public CustomBtnReserveDialog_ViewBinding(CustomBtnReserveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomBtnReserveDialog_ViewBinding(final CustomBtnReserveDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    // findRequiredView fails immediately if the id is absent from the tree. The same view is then
    // cast for the field and used as the click source.
    view = Utils.findRequiredView(source, R.id.btn_to_sure, "field 'btn_to_sure' and method 'onClick'");
    target.btn_to_sure = Utils.castView(view, R.id.btn_to_sure, "field 'btn_to_sure'", Button.class);
    btnToSureClickView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not notify the
    // dialog's listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_cancel, "field 'btn_to_cancel' and method 'onClick'");
    target.btn_to_cancel = Utils.castView(view, R.id.btn_to_cancel, "field 'btn_to_cancel'", Button.class);
    btnToCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomBtnReserveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.btn_to_sure = null;
    target.btn_to_cancel = null;

    // Detaching the click listeners drops their references to the dialog, so the views no longer
    // point back to it after unbind.
    btnToSureClickView.setOnClickListener(null);
    btnToSureClickView = null;
    btnToCancelClickView.setOnClickListener(null);
    btnToCancelClickView = null;
  }
}
