/*
 * Binds the avatar text, avatar image and name views of an AllRaceTeamsHolder found under a source
 * view, and nulls them on unbind. Each lookup fails if its id is missing or the view has another
 * type. A second unbind call throws because the target is already cleared.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class AllRaceTeamsAdapter$AllRaceTeamsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null.
   */
  private AllRaceTeamsAdapter.AllRaceTeamsHolder target;

  public AllRaceTeamsAdapter$AllRaceTeamsHolder_ViewBinding(AllRaceTeamsAdapter.AllRaceTeamsHolder target, View source) {
    this.target = target;

    target.tv_avatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tv_avatar'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AllRaceTeamsAdapter.AllRaceTeamsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so only the first unbind gets past the guard.
    this.target = null;

    target.tv_avatar = null;
    target.iv_avatar = null;
    target.tv_name = null;
  }
}
