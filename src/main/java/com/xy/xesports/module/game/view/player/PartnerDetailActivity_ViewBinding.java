/*
 * Connects PartnerDetailActivity to its layout: the constructor looks up each required view in the
 * source view, casts it into the activity's fields and attaches debouncing click listeners to the
 * order button and the close icon, both forwarding to the activity's onClick. unbind nulls every
 * field and detaches both listeners, and it refuses a second call.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  private PartnerDetailActivity target;

  private View view7f0801e4;

  private View view7f080087;

  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target) {
    // An activity binds against its window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PartnerDetailActivity_ViewBinding(final PartnerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tab_player = Utils.findRequiredViewAsType(source, R.id.tab_player, "field 'tab_player'", CommonTabLayout.class);
    target.cl_tab_bar = Utils.findRequiredViewAsType(source, R.id.cl_tab_bar, "field 'cl_tab_bar'", ConstraintLayout.class);
    target.vp_player = Utils.findRequiredViewAsType(source, R.id.vp_player, "field 'vp_player'", ViewPager2.class);
    target.banner_game = Utils.findRequiredViewAsType(source, R.id.banner_game, "field 'banner_game'", XBanner.class);
    target.tv_player_name = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tv_player_name'", TextView.class);
    target.tv_player_price = Utils.findRequiredViewAsType(source, R.id.tv_player_price, "field 'tv_player_price'", TextView.class);
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", RecyclerView.class);
    target.abl_bar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'abl_bar'", AppBarLayout.class);
    target.tv_collapsed_name = Utils.findRequiredViewAsType(source, R.id.tv_collapsed_name, "field 'tv_collapsed_name'", TextView.class);
    // The order button is both a field and a click target, so it is found once, then cast for the
    // field and kept to detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_place_order, "field 'btn_place_order' and method 'onClick'");
    target.btn_place_order = Utils.castView(view, R.id.btn_place_order, "field 'btn_place_order'", Button.class);
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tb_main = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tb_main'", Toolbar.class);
    // The close icon has a listener but no field, so it is held only to clear the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerDetailActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_player = null;
    target.cl_tab_bar = null;
    target.vp_player = null;
    target.banner_game = null;
    target.tv_player_name = null;
    target.tv_player_price = null;
    target.rv_store = null;
    target.rv_game = null;
    target.abl_bar = null;
    target.tv_collapsed_name = null;
    target.btn_place_order = null;
    target.group = null;
    target.tb_main = null;

    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
  }
}
