/*
 * Fills the three store text views of an ExchangeChoosePlaceAdapter.ChoosePlaceHolder by resource
 * id, and clears them on unbind. The constructor requires each view to exist in source as a
 * TextView. unbind sets the same fields back to null, and sets target to null first so that it
 * marks the bindings as cleared.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeChoosePlaceAdapter$ChoosePlaceHolder_ViewBinding implements Unbinder {
  private ExchangeChoosePlaceAdapter.ChoosePlaceHolder target;

  @UiThread
  public ExchangeChoosePlaceAdapter$ChoosePlaceHolder_ViewBinding(
      ExchangeChoosePlaceAdapter.ChoosePlaceHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error thrown when the id is missing or the view
    // has another type.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_location = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'tv_store_location'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeChoosePlaceAdapter.ChoosePlaceHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_store_location = null;
    target.tv_distance = null;
  }
}
