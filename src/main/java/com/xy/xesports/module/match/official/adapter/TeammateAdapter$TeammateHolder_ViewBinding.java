/*
 * Wires the four views of one teammate row to TeammateAdapter.TeammateHolder by looking each one
 * up by id in the row. unbind clears them, and a second unbind throws because the stored holder is
 * already null.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class TeammateAdapter$TeammateHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run.
   */
  private TeammateAdapter.TeammateHolder target;

  public TeammateAdapter$TeammateHolder_ViewBinding(TeammateAdapter.TeammateHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view there has
    // another type.
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_kick = Utils.findRequiredViewAsType(source, R.id.iv_kick, "field 'iv_kick'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeammateAdapter.TeammateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.iv_kick = null;
  }
}
