/*
 * Looks up the three views of a category row by id and stores them in the holder's fields, then
 * clears those fields again on unbind. A lookup throws if its view is missing or is of another
 * class.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CateAdapter$CateViewHolder_ViewBinding implements Unbinder {
  private CateAdapter.CateViewHolder target;

  public CateAdapter$CateViewHolder_ViewBinding(CateAdapter.CateViewHolder target, View source) {
    this.target = target;

    target.iv_cate = Utils.findRequiredViewAsType(source, R.id.iv_cate, "field 'iv_cate'", ImageView.class);
    target.tv_cate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CateAdapter.CateViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cate = null;
    target.tv_cate = null;
    target.cl_info = null;
  }
}
