/*
 * Connects the tv_game_options field of GameOptionsAdapter's holder to the TextView of that id in
 * the row view. Unbind nulls the field and the stored target again.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GameOptionsAdapter$GameOptionsHolder_ViewBinding implements Unbinder {
  private GameOptionsAdapter.GameOptionsHolder target;

  @UiThread
  public GameOptionsAdapter$GameOptionsHolder_ViewBinding(
      GameOptionsAdapter.GameOptionsHolder target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a TextView, and the error names the
    // field.
    target.tv_game_options = Utils.findRequiredViewAsType(source, R.id.tv_game_options, "field 'tv_game_options'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOptionsAdapter.GameOptionsHolder target = this.target;
    // unbind works once: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_game_options = null;
  }
}
