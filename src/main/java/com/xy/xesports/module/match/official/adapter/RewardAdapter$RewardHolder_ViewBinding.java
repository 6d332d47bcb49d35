/*
 * Looks up the number, rank name and reward TextViews of a reward row by id and stores them in a
 * RewardHolder. Unbind nulls them again; it works once, and a second call throws
 * IllegalStateException.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RewardAdapter$RewardHolder_ViewBinding implements Unbinder {
  private RewardAdapter.RewardHolder target;

  @UiThread
  public RewardAdapter$RewardHolder_ViewBinding(RewardAdapter.RewardHolder target, View source) {
    this.target = target;

    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_rank_name = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tv_rank_name'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.RewardHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_rank_name = null;
    target.tv_reward = null;
  }
}
