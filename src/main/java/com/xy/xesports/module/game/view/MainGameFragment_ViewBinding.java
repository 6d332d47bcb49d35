/*
 * Looks up the banner and tab bar views in the fragment's root view and assigns them to its
 * fields; unbind nulls both so the fragment stops holding them.
 */
package com.xy.xesports.module.game.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;

public class MainGameFragment_ViewBinding implements Unbinder {
  private MainGameFragment target;

  public MainGameFragment_ViewBinding(MainGameFragment target, View source) {
    this.target = target;

    target.banner_game = Utils.findRequiredViewAsType(source, R.id.banner_game, "field 'banner_game'", XBanner.class);
    target.tab_game = Utils.findRequiredViewAsType(source, R.id.tab_game, "field 'tab_game'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.banner_game = null;
    target.tab_game = null;
  }
}
