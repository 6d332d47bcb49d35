/*
 * Binds StoreGoodsListActivity's views from a root view into its fields and sends clicks on
 * ll_buy_car, tv_follow_status and iv_reback to the activity's OnClick(View). unbind() undoes this
 * once: it nulls the fields, which the activity's network callbacks check before touching views,
 * and detaches the three listeners.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class StoreGoodsListActivity_ViewBinding implements Unbinder {
  private StoreGoodsListActivity target;

  private View llBuyCarView;

  private View tvFollowStatusView;

  private View ivRebackView;

  public StoreGoodsListActivity_ViewBinding(StoreGoodsListActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StoreGoodsListActivity_ViewBinding(final StoreGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type.
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_buy_car = Utils.findRequiredViewAsType(source, R.id.tv_buy_car, "field 'tv_buy_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_car, "field 'll_buy_car' and method 'OnClick'");
    target.ll_buy_car = Utils.castView(view, R.id.ll_buy_car, "field 'll_buy_car'", LinearLayout.class);
    llBuyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_store_icon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'iv_store_icon'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_follower_num = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'tv_follower_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_status, "field 'tv_follow_status' and method 'OnClick'");
    target.tv_follow_status = Utils.castView(view, R.id.tv_follow_status, "field 'tv_follow_status'", TextView.class);
    tvFollowStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_reback is bound only for clicks and has no activity field.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'OnClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreGoodsListActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.srl_smart = null;
    target.rv_store = null;
    target.tv_title = null;
    target.tv_buy_car = null;
    target.ll_buy_car = null;
    target.iv_store_icon = null;
    target.tv_store_name = null;
    target.tv_follower_num = null;
    target.tv_follow_status = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds.
    llBuyCarView.setOnClickListener(null);
    llBuyCarView = null;
    tvFollowStatusView.setOnClickListener(null);
    tvFollowStatusView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
