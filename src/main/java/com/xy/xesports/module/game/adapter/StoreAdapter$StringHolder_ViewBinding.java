/*
 * Binds the tv_str TextView of StoreAdapter's row holder from the row view, and nulls it again on
 * unbind.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class StoreAdapter$StringHolder_ViewBinding implements Unbinder {
  private StoreAdapter.StringHolder target;

  @UiThread
  public StoreAdapter$StringHolder_ViewBinding(StoreAdapter.StringHolder target, View source) {
    this.target = target;

    // The lookup throws if tv_str is missing or is not a TextView, and the message names the
    // field.
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.StringHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is nulled, any further unbind fails at the check above.
    this.target = null;

    target.tv_str = null;
  }
}
