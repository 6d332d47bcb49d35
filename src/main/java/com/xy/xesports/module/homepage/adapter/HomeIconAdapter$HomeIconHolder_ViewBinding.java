/*
 * Binds a home icon holder's two image views and its label from the item view, and clears all
 * three on unbind.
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

public class HomeIconAdapter$HomeIconHolder_ViewBinding implements Unbinder {
  private HomeIconAdapter.HomeIconHolder target;

  @UiThread
  public HomeIconAdapter$HomeIconHolder_ViewBinding(HomeIconAdapter.HomeIconHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source; the quoted text names the field when a lookup fails.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon_default = Utils.findRequiredViewAsType(source, R.id.iv_icon_default, "field 'iv_icon_default'", ImageView.class);
    target.tv_icon_name = Utils.findRequiredViewAsType(source, R.id.tv_icon_name, "field 'tv_icon_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIconAdapter.HomeIconHolder target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.iv_icon_default = null;
    target.tv_icon_name = null;
  }
}
