/*
 * Binds the single Button tv_spec of a SkuItemAdapter.ViewHolder_1 from its item view by id, and
 * unbind clears it. A second unbind throws IllegalStateException, because the first call nulls the
 * stored target.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SkuItemAdapter$ViewHolder_1_ViewBinding implements Unbinder {
  private SkuItemAdapter.ViewHolder_1 target;

  public SkuItemAdapter$ViewHolder_1_ViewBinding(SkuItemAdapter.ViewHolder_1 target, View source) {
    this.target = target;

    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", Button.class);
  }

  @Override
  public void unbind() {
    SkuItemAdapter.ViewHolder_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spec = null;
  }
}
