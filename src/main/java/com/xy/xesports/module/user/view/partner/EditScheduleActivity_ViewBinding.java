/*
 * Binds the four view fields of EditScheduleActivity by id from a root view. Clicks on the back
 * icon and on the save button go to its onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls the fields and detaches the
 * listeners; it can run once, and a second call throws IllegalStateException.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditScheduleActivity_ViewBinding implements Unbinder {
  private EditScheduleActivity target;

  /**
   * Back icon view, kept so unbind can remove its listener; viewcc6 does the same for the save
   * button.
   */
  private View viewb12;

  private View viewcc6;

  public EditScheduleActivity_ViewBinding(EditScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditScheduleActivity_ViewBinding(final EditScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
    target.rv_schedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rv_schedule'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Each clickable view is stored in a field before it gets its listener, so unbind can detach
    // it later.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    viewb12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewcc6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditScheduleActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_store = null;
    target.rv_schedule = null;
    target.tv_no_data = null;

    viewb12.setOnClickListener(null);
    viewb12 = null;
    viewcc6.setOnClickListener(null);
    viewcc6 = null;
  }
}
