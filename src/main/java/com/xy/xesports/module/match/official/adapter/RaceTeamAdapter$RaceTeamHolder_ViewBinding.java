/*
 * Links the tv_avatar text view and iv_avatar image view of RaceTeamAdapter.RaceTeamHolder to
 * their ids in a team row, and clears them again. Both lookups throw if the id is missing. unbind
 * nulls the fields and the target, so calling it twice throws.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RaceTeamAdapter$RaceTeamHolder_ViewBinding implements Unbinder {
  private RaceTeamAdapter.RaceTeamHolder target;

  public RaceTeamAdapter$RaceTeamHolder_ViewBinding(RaceTeamAdapter.RaceTeamHolder target,
      View source) {
    this.target = target;

    target.tv_avatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tv_avatar'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RaceTeamAdapter.RaceTeamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_avatar = null;
    target.iv_avatar = null;
  }
}
