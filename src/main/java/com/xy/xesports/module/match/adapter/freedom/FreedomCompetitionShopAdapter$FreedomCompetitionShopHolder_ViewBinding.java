/*
 * Attaches the store name, location and distance TextViews of a shop-row holder to views found by
 * id in its row, and releases them on unbind. Build it once per holder. Unbind works once and
 * throws when called again.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionShopAdapter$FreedomCompetitionShopHolder_ViewBinding implements Unbinder {
  private FreedomCompetitionShopAdapter.FreedomCompetitionShopHolder target;

  @UiThread
  public FreedomCompetitionShopAdapter$FreedomCompetitionShopHolder_ViewBinding(
      FreedomCompetitionShopAdapter.FreedomCompetitionShopHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the row layout
    // must supply all three.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_location = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'tv_store_location'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreedomCompetitionShopAdapter.FreedomCompetitionShopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_store_location = null;
    target.tv_distance = null;
  }
}
