/*
 * Attaches a hot free-match holder's game icon and name views from its item view and releases them
 * on unbind.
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

public class HotFreeMatchAdapter$HotFreeMatchHolder_ViewBinding implements Unbinder {
  private HotFreeMatchAdapter.HotFreeMatchHolder target;

  @UiThread
  public HotFreeMatchAdapter$HotFreeMatchHolder_ViewBinding(HotFreeMatchAdapter.HotFreeMatchHolder target,
      View source) {
    this.target = target;

    // The adapter builds this holder from both the regular and the "more" layout, so both layouts
    // must contain these ids or the lookup fails here.
    target.iv_hot_free_match_game = Utils.findRequiredViewAsType(source, R.id.iv_hot_free_match_game, "field 'iv_hot_free_match_game'", ImageView.class);
    target.tv_hot_free_match_game = Utils.findRequiredViewAsType(source, R.id.tv_hot_free_match_game, "field 'tv_hot_free_match_game'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFreeMatchAdapter.HotFreeMatchHolder target = this.target;
    // Only one unbind is allowed; after it target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_hot_free_match_game = null;
    target.tv_hot_free_match_game = null;
  }
}
