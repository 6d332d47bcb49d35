/*
 * Finds the food-and-drink holder's image and label views inside an item view, stores them in the
 * holder's fields, and clears those fields again on unbind.
 */
package com.xy.xesports.module.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FoodAndDrinkAdapter$FoodAndDrinkHolder_ViewBinding implements Unbinder {
  private FoodAndDrinkAdapter.FoodAndDrinkHolder target;

  @UiThread
  public FoodAndDrinkAdapter$FoodAndDrinkHolder_ViewBinding(
      FoodAndDrinkAdapter.FoodAndDrinkHolder target, View source) {
    this.target = target;

    // Each lookup must succeed; the quoted text names the field in the error raised when the id is
    // not found under the source view.
    target.iv_food_and_drink = Utils.findRequiredViewAsType(source, R.id.iv_food_and_drink, "field 'iv_food_and_drink'", ImageView.class);
    target.tv_food_and_drink = Utils.findRequiredViewAsType(source, R.id.tv_food_and_drink, "field 'tv_food_and_drink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodAndDrinkAdapter.FoodAndDrinkHolder target = this.target;
    // Unbinding works once: the first call sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_food_and_drink = null;
    target.tv_food_and_drink = null;
  }
}
