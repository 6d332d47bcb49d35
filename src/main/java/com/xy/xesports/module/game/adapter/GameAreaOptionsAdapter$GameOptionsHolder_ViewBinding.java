/*
 * Wires the tv_game_options TextView of GameAreaOptionsAdapter's row holder to its view in the
 * inflated row, and clears it again on unbind. The holder's ButterKnife.bind call builds this
 * binder and passes the row view as the source.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GameAreaOptionsAdapter$GameOptionsHolder_ViewBinding implements Unbinder {
  private GameAreaOptionsAdapter.GameOptionsHolder target;

  @UiThread
  public GameAreaOptionsAdapter$GameOptionsHolder_ViewBinding(
      GameAreaOptionsAdapter.GameOptionsHolder target, View source) {
    this.target = target;

    // The lookup throws if the row layout has no tv_game_options or that view is not a TextView.
    // The quoted field name goes into the error message.
    target.tv_game_options = Utils.findRequiredViewAsType(source, R.id.tv_game_options, "field 'tv_game_options'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAreaOptionsAdapter.GameOptionsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field is cleared, so a second unbind reaches the exception
    // above.
    this.target = null;

    target.tv_game_options = null;
  }
}
