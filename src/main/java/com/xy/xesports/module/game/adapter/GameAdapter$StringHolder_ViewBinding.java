/*
 * Finds the holder's single text view by id in the source view and sets it to null on unbind,
 * which throws if called a second time.
 */
package com.xy.xesports.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GameAdapter$StringHolder_ViewBinding implements Unbinder {
  private GameAdapter.StringHolder target;

  public GameAdapter$StringHolder_ViewBinding(GameAdapter.StringHolder target, View source) {
    this.target = target;

    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
  }

  @Override
  public void unbind() {
    GameAdapter.StringHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_str = null;
  }
}
