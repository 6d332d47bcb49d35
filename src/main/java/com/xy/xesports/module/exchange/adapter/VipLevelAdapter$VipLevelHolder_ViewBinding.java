/*
 * Binds the level and required-amount TextViews of a VipLevelHolder by id from the item view, and
 * clears them on unbind, which may run only once per instance.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class VipLevelAdapter$VipLevelHolder_ViewBinding implements Unbinder {
  private VipLevelAdapter.VipLevelHolder target;

  @UiThread
  public VipLevelAdapter$VipLevelHolder_ViewBinding(VipLevelAdapter.VipLevelHolder target,
      View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, if the layout lacks the id or holds a view
    // there that is not a TextView.
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_need_exp = Utils.findRequiredViewAsType(source, R.id.tv_need_exp, "field 'tv_need_exp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipLevelAdapter.VipLevelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_level = null;
    target.tv_need_exp = null;
  }
}
