/*
 * Finds the meal row's frame view and its name and amount text views by id, assigns them to the
 * holder, and nulls them on unbind. view_meal is taken as a plain View, so any view type with that
 * id is accepted.
 */
package com.xy.xesports.module.user.adapter.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MealAdapter$MealHolder_ViewBinding implements Unbinder {
  private MealAdapter.MealHolder target;

  @UiThread
  public MealAdapter$MealHolder_ViewBinding(MealAdapter.MealHolder target, View source) {
    this.target = target;

    target.view_meal = Utils.findRequiredView(source, R.id.view_meal, "field 'view_meal'");
    target.tv_meal_name = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tv_meal_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealAdapter.MealHolder target = this.target;
    // A repeat unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_meal = null;
    target.tv_meal_name = null;
    target.tv_amount = null;
  }
}
