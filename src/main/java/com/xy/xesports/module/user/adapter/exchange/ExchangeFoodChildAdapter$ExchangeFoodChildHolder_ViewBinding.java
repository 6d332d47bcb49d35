/*
 * Fills the five view fields of an ExchangeFoodChildAdapter.ExchangeFoodChildHolder by looking
 * each view up by id in a source view, then clears them again in unbind. The constructor does
 * every lookup at once, and unbind may run only once, because it drops the stored holder and a
 * second call throws.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeFoodChildAdapter$ExchangeFoodChildHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it becomes null after the first unbind, and that
   * null is what marks the bindings as cleared.
   */
  private ExchangeFoodChildAdapter.ExchangeFoodChildHolder target;

  public ExchangeFoodChildAdapter$ExchangeFoodChildHolder_ViewBinding(
      ExchangeFoodChildAdapter.ExchangeFoodChildHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if source lacks the id or the view has
    // another type, and it uses the quoted field name in that error.
    target.iv_food_pic = Utils.findRequiredViewAsType(source, R.id.iv_food_pic, "field 'iv_food_pic'", ImageView.class);
    target.tv_food_name = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tv_food_name'", TextView.class);
    target.tv_food_type = Utils.findRequiredViewAsType(source, R.id.tv_food_type, "field 'tv_food_type'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeFoodChildAdapter.ExchangeFoodChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_food_pic = null;
    target.tv_food_name = null;
    target.tv_food_type = null;
    target.tv_num = null;
    target.tv_integral = null;
  }
}
