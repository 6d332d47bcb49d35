/*
 * Fills the holder's store name, location and distance views by looking each one up by id in the
 * source view; unbind sets them back to null and throws if called again.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ChoosePlaceAdapter$ChoosePlaceHolder_ViewBinding implements Unbinder {
  private ChoosePlaceAdapter.ChoosePlaceHolder target;

  public ChoosePlaceAdapter$ChoosePlaceHolder_ViewBinding(
      ChoosePlaceAdapter.ChoosePlaceHolder target, View source) {
    this.target = target;

    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_location = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'tv_store_location'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePlaceAdapter.ChoosePlaceHolder target = this.target;
    // Once unbind has cleared target, this check turns any repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_store_location = null;
    target.tv_distance = null;
  }
}
