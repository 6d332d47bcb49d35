/*
 * Fills the ten view fields of QuizAdapter.QuizHolder from a row view and clears them again.
 * ButterKnife.bind(this, view) in the holder's constructor finds this class by the holder's binary
 * name plus the _ViewBinding suffix and runs the constructor, which looks up each view by its
 * resource ID inside the given source view. unbind reverses this and can run only once per
 * binding.
 */
package com.xy.xesports.module.match.adapter.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizAdapter$QuizHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks this binding as spent.
   */
  private QuizAdapter.QuizHolder target;

  @UiThread
  public QuizAdapter$QuizHolder_ViewBinding(QuizAdapter.QuizHolder target, View source) {
    this.target = target;

    // Each lookup throws when the ID is absent from the inflated layout or the view has another
    // type, naming the field in the message, so a layout that drops one of these IDs fails as soon
    // as the holder is built.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_match_name = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tv_match_name'", TextView.class);
    target.iv_team_top = Utils.findRequiredViewAsType(source, R.id.iv_team_top, "field 'iv_team_top'", ImageView.class);
    target.tv_team_top_name = Utils.findRequiredViewAsType(source, R.id.tv_team_top_name, "field 'tv_team_top_name'", TextView.class);
    target.iv_team_bottom = Utils.findRequiredViewAsType(source, R.id.iv_team_bottom, "field 'iv_team_bottom'", ImageView.class);
    target.tv_team_bottom_name = Utils.findRequiredViewAsType(source, R.id.tv_team_bottom_name, "field 'tv_team_bottom_name'", TextView.class);
    target.tv_live_statue = Utils.findRequiredViewAsType(source, R.id.tv_live_statue, "field 'tv_live_statue'", TextView.class);
    target.tv_team_top_score = Utils.findRequiredViewAsType(source, R.id.tv_team_top_score, "field 'tv_team_top_score'", TextView.class);
    target.tv_team_bottom_score = Utils.findRequiredViewAsType(source, R.id.tv_team_bottom_score, "field 'tv_team_bottom_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizAdapter.QuizHolder target = this.target;
    // Because the reference is cleared just below, a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_game_name = null;
    target.tv_match_name = null;
    target.iv_team_top = null;
    target.tv_team_top_name = null;
    target.iv_team_bottom = null;
    target.tv_team_bottom_name = null;
    target.tv_live_statue = null;
    target.tv_team_top_score = null;
    target.tv_team_bottom_score = null;
  }
}
