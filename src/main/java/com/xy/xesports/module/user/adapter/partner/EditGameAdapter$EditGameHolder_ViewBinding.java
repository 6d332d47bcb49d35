/*
 * Looks up the game-name text view and spacer view inside an EditGameHolder's item view and stores
 * them on the holder, then sets both fields back to null on unbind.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditGameAdapter$EditGameHolder_ViewBinding implements Unbinder {
  private EditGameAdapter.EditGameHolder target;

  public EditGameAdapter$EditGameHolder_ViewBinding(EditGameAdapter.EditGameHolder target,
      View source) {
    this.target = target;

    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
  }

  @Override
  public void unbind() {
    EditGameAdapter.EditGameHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_game_name = null;
    target.view_space = null;
  }
}
