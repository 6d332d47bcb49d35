/*
 * Looks up the eight views of PlayerAdapter's player row and assigns them into the holder: name,
 * hot count, cover, live badge, divider, store line, games line and distance. unbind nulls all
 * eight and the target. The holder's ButterKnife.bind call creates this binder with the row view
 * as the source.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PlayerAdapter$PlayerHolder_ViewBinding implements Unbinder {
  private PlayerAdapter.PlayerHolder target;

  @UiThread
  public PlayerAdapter$PlayerHolder_ViewBinding(
      PlayerAdapter.PlayerHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view has another type. The message
    // names the field.
    target.tv_player_name = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tv_player_name'", TextView.class);
    target.tv_player_follow = Utils.findRequiredViewAsType(source, R.id.tv_player_follow, "field 'tv_player_follow'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_live_status = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tv_live_status'", TextView.class);
    // The divider is only shown or hidden, so it is fetched as a plain View with no type check.
    target.view_divide = Utils.findRequiredView(source, R.id.view_divide, "field 'view_divide'");
    target.tv_merchants = Utils.findRequiredViewAsType(source, R.id.tv_merchants, "field 'tv_merchants'", TextView.class);
    target.tv_games = Utils.findRequiredViewAsType(source, R.id.tv_games, "field 'tv_games'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerAdapter.PlayerHolder target = this.target;
    // A second unbind throws, because the first call nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_player_name = null;
    target.tv_player_follow = null;
    target.iv_cover = null;
    target.tv_live_status = null;
    target.view_divide = null;
    target.tv_merchants = null;
    target.tv_games = null;
    target.tv_distance = null;
  }
}
