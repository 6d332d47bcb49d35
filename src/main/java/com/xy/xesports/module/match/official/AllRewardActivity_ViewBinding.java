/*
 * Binds the reward screen's title, its three rank labels and its reward list to the activity's
 * fields, and routes back-button clicks to the activity's onClick. unbind clears the fields and
 * detaches the listener, and it may be called only once.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class AllRewardActivity_ViewBinding implements Unbinder {
  private AllRewardActivity target;

  /**
   * Held only so unbind can remove the back button's listener, since the activity has no field for
   * that view.
   */
  private View ivRebackView;

  public AllRewardActivity_ViewBinding(AllRewardActivity target) {
    // Searches the whole window, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AllRewardActivity_ViewBinding(final AllRewardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so a layout mismatch shows up
    // as soon as the screen is bound.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_champion_reward = Utils.findRequiredViewAsType(source, R.id.tv_champion_reward, "field 'tv_champion_reward'", TextView.class);
    target.tv_second_reward = Utils.findRequiredViewAsType(source, R.id.tv_second_reward, "field 'tv_second_reward'", TextView.class);
    target.tv_third_reward = Utils.findRequiredViewAsType(source, R.id.tv_third_reward, "field 'tv_third_reward'", TextView.class);
    target.rv_reward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'rv_reward'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // Repeat taps that arrive before the previous click is handled are ignored, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AllRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_champion_reward = null;
    target.tv_second_reward = null;
    target.tv_third_reward = null;
    target.rv_reward = null;

    // Removing the listener drops the anonymous object that holds the activity.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
