/*
 * Looks up the two text views of a game-and-nickname row by id and stores them on the holder, then
 * clears them again on unbind. The constructor fills the fields, and unbind may run only once
 * after it.
 */
package com.xy.xesports.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GameNickNameAdapter$GameNickNameHolder_ViewBinding implements Unbinder {
  private GameNickNameAdapter.GameNickNameHolder target;

  @UiThread
  public GameNickNameAdapter$GameNickNameHolder_ViewBinding(GameNickNameAdapter.GameNickNameHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no view with this id or it is not a
    // TextView, and it names the field in the error message.
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_game_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_game_nick_name, "field 'tv_game_nick_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNickNameAdapter.GameNickNameHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_game_name = null;
    target.tv_game_nick_name = null;
  }
}
