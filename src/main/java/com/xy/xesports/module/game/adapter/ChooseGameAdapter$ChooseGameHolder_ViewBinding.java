package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Fills the holder's icon, name and price views by looking each one up by id in the source view;
 * unbind sets them back to null and may run only once.
 */
public class ChooseGameAdapter$ChooseGameHolder_ViewBinding implements Unbinder {
  private ChooseGameAdapter.ChooseGameHolder target;

  public ChooseGameAdapter$ChooseGameHolder_ViewBinding(ChooseGameAdapter.ChooseGameHolder target,
      View source) {
    this.target = target;

    target.iv_game_icon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'iv_game_icon'", ImageView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_game_price = Utils.findRequiredViewAsType(source, R.id.tv_game_price, "field 'tv_game_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseGameAdapter.ChooseGameHolder target = this.target;
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_game_icon = null;
    target.tv_game_name = null;
    target.tv_game_price = null;
  }
}
