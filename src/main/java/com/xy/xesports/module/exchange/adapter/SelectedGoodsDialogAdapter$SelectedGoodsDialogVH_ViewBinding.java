/*
 * Binds and releases the six TextView fields of a SelectedGoodsDialogVH row holder. The
 * constructor looks up each view by id in the item view and stores it on the holder. unbind clears
 * those fields once; a second call throws IllegalStateException because the stored target is
 * already null.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SelectedGoodsDialogAdapter$SelectedGoodsDialogVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. Setting it to null in unbind marks the binding as released.
   */
  private SelectedGoodsDialogAdapter.SelectedGoodsDialogVH target;

  public SelectedGoodsDialogAdapter$SelectedGoodsDialogVH_ViewBinding(SelectedGoodsDialogAdapter.SelectedGoodsDialogVH target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view found is not a
    // TextView.
    target.tv_shopcart_plus = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_plus, "field 'tv_shopcart_plus'", TextView.class);
    target.tv_shopcart_count = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_count, "field 'tv_shopcart_count'", TextView.class);
    target.tv_shopcart_sub = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_sub, "field 'tv_shopcart_sub'", TextView.class);
    target.tv_need_score = Utils.findRequiredViewAsType(source, R.id.tv_need_score, "field 'tv_need_score'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedGoodsDialogAdapter.SelectedGoodsDialogVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // rather than running again.
    this.target = null;

    target.tv_shopcart_plus = null;
    target.tv_shopcart_count = null;
    target.tv_shopcart_sub = null;
    target.tv_need_score = null;
    target.tv_goods_name = null;
    target.tv_describe = null;
  }
}
