/*
 * Finds the background, shop-name, day-count and arrow views in an EditScheduleStoreHolder's item
 * view and assigns them to the holder's fields, clearing them all again on unbind.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditScheduleStoreAdapter$EditScheduleStoreHolder_ViewBinding implements Unbinder {
  private EditScheduleStoreAdapter.EditScheduleStoreHolder target;

  /**
   * Each lookup is required, so an item layout missing one of these ids, or holding the wrong view
   * type, fails here rather than at bind time.
   */
  public EditScheduleStoreAdapter$EditScheduleStoreHolder_ViewBinding(
      EditScheduleStoreAdapter.EditScheduleStoreHolder target, View source) {
    this.target = target;

    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.iv_cur_arrow = Utils.findRequiredViewAsType(source, R.id.iv_cur_arrow, "field 'iv_cur_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditScheduleStoreAdapter.EditScheduleStoreHolder target = this.target;
    // Throws on a repeat call, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.tv_store_name = null;
    target.tv_days = null;
    target.iv_cur_arrow = null;
  }
}
