/*
 * Binds views from a detail screen's layout into fields of CateDetailActivity and sends clicks on
 * ten of them to the activity's single OnClick method. The constructor looks up each id in a
 * source view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. unbind reverses this: it clears every target
 * field, detaches each listener and nulls the kept views. The binding needs the layout to be
 * inflated already, and it can be unbound only once.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;

/**
 * Holds the target until unbind. It also keeps one reference per clickable view, because the
 * target's own fields are cleared before the listeners are removed.
 */
public class CateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value marks a binding that
   * was already cleared.
   */
  private CateDetailActivity target;

  private View tvGoodsModelClickable;
  private View viewDialogBgClickable;
  private View ivChooosedStatusIconClickable;
  private View tvReceiveTypeClickable;
  private View tvShopcartPlusClickable;
  private View tvShopcartSubClickable;
  private View tvClearClickable;
  private View rlChoosedTypeClickable;
  private View clVipClickable;
  /**
   * The close icon has no field on the target, so this is the only reference that lets unbind
   * detach its listener.
   */
  private View ivCloseClickable;

  public CateDetailActivity_ViewBinding(CateDetailActivity target) {
    // For an activity the search root is the whole window's decor view, so the content view must
    // already be set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public CateDetailActivity_ViewBinding(final CateDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable id. The raw view is fetched first so that one instance can be cast
    // into the target field and also stored for unbind.
    View view;
    // findRequiredViewAsType throws when the id is missing from the source or the view is not of
    // the given class. The quoted field description is used only in that error message.
    target.banner_exchange = Utils.findRequiredViewAsType(source, R.id.banner_exchange, "field 'banner_exchange'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_model, "field 'tv_goods_model' and method 'OnClick'");
    target.tv_goods_model = Utils.castView(view, R.id.tv_goods_model, "field 'tv_goods_model'", TextView.class);
    tvGoodsModelClickable = view;
    // Every listener forwards the clicked view to target.OnClick, so that method must tell the
    // controls apart by view id. The debouncing base class drops clicks that arrive before its
    // posted re-enable runs on the main thread, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.abl_bar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'abl_bar'", AppBarLayout.class);
    target.tb_main = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tb_main'", Toolbar.class);
    target.rl_bottom_dialog = Utils.findRequiredViewAsType(source, R.id.rl_bottom_dialog, "field 'rl_bottom_dialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_dialog_bg, "field 'view_dialog_bg' and method 'OnClick'");
    // There is no cast here because the target field takes a plain View.
    target.view_dialog_bg = view;
    viewDialogBgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rv_selected_goods = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods, "field 'rv_selected_goods'", RecyclerView.class);
    target.tv_red_remid = Utils.findRequiredViewAsType(source, R.id.tv_red_remid, "field 'tv_red_remid'", TextView.class);
    target.tv_chooosed_status_icon = Utils.findRequiredViewAsType(source, R.id.tv_chooosed_status_icon, "field 'tv_chooosed_status_icon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chooosed_status_icon, "field 'iv_chooosed_status_icon' and method 'OnClick'");
    target.iv_chooosed_status_icon = Utils.castView(view, R.id.iv_chooosed_status_icon, "field 'iv_chooosed_status_icon'", ImageView.class);
    ivChooosedStatusIconClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_type, "field 'tv_receive_type' and method 'OnClick'");
    target.tv_receive_type = Utils.castView(view, R.id.tv_receive_type, "field 'tv_receive_type'", TextView.class);
    tvReceiveTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rl_choosed_status = Utils.findRequiredViewAsType(source, R.id.rl_choosed_status, "field 'rl_choosed_status'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shopcart_plus, "field 'tv_shopcart_plus' and method 'OnClick'");
    target.tv_shopcart_plus = Utils.castView(view, R.id.tv_shopcart_plus, "field 'tv_shopcart_plus'", TextView.class);
    tvShopcartPlusClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_shopcart_count = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_count, "field 'tv_shopcart_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopcart_sub, "field 'tv_shopcart_sub' and method 'OnClick'");
    target.tv_shopcart_sub = Utils.castView(view, R.id.tv_shopcart_sub, "field 'tv_shopcart_sub'", TextView.class);
    tvShopcartSubClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_red_type = Utils.findRequiredViewAsType(source, R.id.tv_red_type, "field 'tv_red_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'OnClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    tvClearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rl_choosed_num = Utils.findRequiredViewAsType(source, R.id.rl_choosed_num, "field 'rl_choosed_num'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_choosed_type, "field 'rl_choosed_type' and method 'OnClick'");
    target.rl_choosed_type = Utils.castView(view, R.id.rl_choosed_type, "field 'rl_choosed_type'", RelativeLayout.class);
    rlChoosedTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_x_coin = Utils.findRequiredViewAsType(source, R.id.tv_x_coin, "field 'tv_x_coin'", TextView.class);
    target.tv_recharge_amount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tv_recharge_amount'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_ori_price = Utils.findRequiredViewAsType(source, R.id.tv_ori_price, "field 'tv_ori_price'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_vip, "field 'cl_vip' and method 'OnClick'");
    target.cl_vip = Utils.castView(view, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    clVipClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_merchant_business_status = Utils.findRequiredViewAsType(source, R.id.tv_merchant_business_status, "field 'tv_merchant_business_status'", TextView.class);
    // This binding only hooks up the click: the description names just the method, and the target
    // gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    ivCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CateDetailActivity target = this.target;
    // Copying target into a local and checking it before nulling the field makes a second call
    // throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read null, so code that runs after unbind must
    // not touch them.
    target.banner_exchange = null;
    target.tv_goods_model = null;
    target.abl_bar = null;
    target.tb_main = null;
    target.rl_bottom_dialog = null;
    target.view_dialog_bg = null;
    target.rv_selected_goods = null;
    target.tv_red_remid = null;
    target.tv_chooosed_status_icon = null;
    target.iv_chooosed_status_icon = null;
    target.tv_receive_type = null;
    target.rl_choosed_status = null;
    target.tv_shopcart_plus = null;
    target.tv_shopcart_count = null;
    target.tv_shopcart_sub = null;
    target.tv_red_type = null;
    target.tv_clear = null;
    target.rl_choosed_num = null;
    target.rl_choosed_type = null;
    target.tv_describe = null;
    target.tv_x_coin = null;
    target.tv_recharge_amount = null;
    target.tv_discount = null;
    target.tv_recharge = null;
    target.tv_brand = null;
    target.tv_intro = null;
    target.tv_ori_price = null;
    target.tv_no_data = null;
    target.cl_info = null;
    target.cl_vip = null;
    target.tv_merchant_business_status = null;

    // Each kept view loses its listener, because that listener's anonymous class holds the target.
    // The kept reference is nulled right after.
    tvGoodsModelClickable.setOnClickListener(null);
    tvGoodsModelClickable = null;
    viewDialogBgClickable.setOnClickListener(null);
    viewDialogBgClickable = null;
    ivChooosedStatusIconClickable.setOnClickListener(null);
    ivChooosedStatusIconClickable = null;
    tvReceiveTypeClickable.setOnClickListener(null);
    tvReceiveTypeClickable = null;
    tvShopcartPlusClickable.setOnClickListener(null);
    tvShopcartPlusClickable = null;
    tvShopcartSubClickable.setOnClickListener(null);
    tvShopcartSubClickable = null;
    tvClearClickable.setOnClickListener(null);
    tvClearClickable = null;
    rlChoosedTypeClickable.setOnClickListener(null);
    rlChoosedTypeClickable = null;
    clVipClickable.setOnClickListener(null);
    clVipClickable = null;
    ivCloseClickable.setOnClickListener(null);
    ivCloseClickable = null;
  }
}
