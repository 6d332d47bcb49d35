/*
 * Looks up every view field of OfficialDetailFragment in the fragment's view and hooks three
 * clickable views to its one onClick(View) handler. The registration-or-check-team label is both a
 * field and a click target. The more-reward and more-team areas are only click targets and are
 * kept in private fields just for unbind(). The only constructor takes an explicit root, so it can
 * run only once the fragment has its view; any id missing from that view throws during
 * construction, and no later field is set. unbind() nulls the same fields in the same order and
 * clears the three listeners.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds OfficialDetailFragment's views in the inflated fragment view and sends its clicks to the
 * annotated handler. unbind() undoes both and may run only once.
 */
public class OfficialDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); null afterwards marks the bindings as cleared.
   */
  private OfficialDetailFragment target;

  /**
   * Kept only so unbind() can remove this view's listener.
   */
  private View tvRegistrationOrCheckTeamView;

  private View clMoreRewardView;

  private View clMoreTeamView;

  /**
   * source must be the fragment's inflated view; the lookups search it and its children.
   */
  public OfficialDetailFragment_ViewBinding(final OfficialDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // goes into that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tv_merchant'", TextView.class);
    target.tv_registration_fee = Utils.findRequiredViewAsType(source, R.id.tv_registration_fee, "field 'tv_registration_fee'", TextView.class);
    target.tv_step_one_date = Utils.findRequiredViewAsType(source, R.id.tv_step_one_date, "field 'tv_step_one_date'", TextView.class);
    target.tv_step_two_date = Utils.findRequiredViewAsType(source, R.id.tv_step_two_date, "field 'tv_step_two_date'", TextView.class);
    target.tv_step_three_date = Utils.findRequiredViewAsType(source, R.id.tv_step_three_date, "field 'tv_step_three_date'", TextView.class);
    // The step markers and step areas are bound as plain View, so no type check happens for them.
    target.view_step_one = Utils.findRequiredView(source, R.id.view_step_one, "field 'view_step_one'");
    target.tv_step_one_name = Utils.findRequiredViewAsType(source, R.id.tv_step_one_name, "field 'tv_step_one_name'", TextView.class);
    target.view_step_two = Utils.findRequiredView(source, R.id.view_step_two, "field 'view_step_two'");
    target.view_step_area_one = Utils.findRequiredView(source, R.id.view_step_area_one, "field 'view_step_area_one'");
    target.tv_step_two_name = Utils.findRequiredViewAsType(source, R.id.tv_step_two_name, "field 'tv_step_two_name'", TextView.class);
    target.view_step_three = Utils.findRequiredView(source, R.id.view_step_three, "field 'view_step_three'");
    target.view_step_area_two = Utils.findRequiredView(source, R.id.view_step_area_two, "field 'view_step_area_two'");
    target.view_step_area_three = Utils.findRequiredView(source, R.id.view_step_area_three, "field 'view_step_area_three'");
    target.tv_step_three_name = Utils.findRequiredViewAsType(source, R.id.tv_step_three_name, "field 'tv_step_three_name'", TextView.class);
    target.view_step_four = Utils.findRequiredView(source, R.id.view_step_four, "field 'view_step_four'");
    target.tv_step_four_name = Utils.findRequiredViewAsType(source, R.id.tv_step_four_name, "field 'tv_step_four_name'", TextView.class);
    target.tv_champion_reward = Utils.findRequiredViewAsType(source, R.id.tv_champion_reward, "field 'tv_champion_reward'", TextView.class);
    target.tv_second_place_reward = Utils.findRequiredViewAsType(source, R.id.tv_second_place_reward, "field 'tv_second_place_reward'", TextView.class);
    target.tv_third_place_reward = Utils.findRequiredViewAsType(source, R.id.tv_third_place_reward, "field 'tv_third_place_reward'", TextView.class);
    // This view is looked up once and used twice; the error text names both the field and the
    // method, so a missing view is reported for each use.
    view = Utils.findRequiredView(source, R.id.tv_registration_or_check_team, "field 'tv_registration_or_check_team' and method 'onClick'");
    // castView checks that the view already found is a TextView before it goes into the field.
    target.tv_registration_or_check_team = Utils.castView(view, R.id.tv_registration_or_check_team, "field 'tv_registration_or_check_team'", TextView.class);
    tvRegistrationOrCheckTeamView = view;
    // Clicks go through the debouncing listener, which filters rapid repeat taps, to the
    // fragment's onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_clock is the only ImageView lookup; a view of another class under that id throws.
    target.iv_clock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'iv_clock'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_more_team = Utils.findRequiredViewAsType(source, R.id.tv_more_team, "field 'tv_more_team'", TextView.class);
    target.tv_no_team = Utils.findRequiredViewAsType(source, R.id.tv_no_team, "field 'tv_no_team'", TextView.class);
    target.rv_team = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rv_team'", RecyclerView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.cl_registration_team = Utils.findRequiredViewAsType(source, R.id.cl_registration_team, "field 'cl_registration_team'", ConstraintLayout.class);
    target.cl_race_reward = Utils.findRequiredViewAsType(source, R.id.cl_race_reward, "field 'cl_race_reward'", ConstraintLayout.class);
    target.cl_rule = Utils.findRequiredViewAsType(source, R.id.cl_rule, "field 'cl_rule'", ConstraintLayout.class);
    // Only a click target, so it is found as a plain View and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.cl_more_reward, "method 'onClick'");
    clMoreRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as the reward area: a click target with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.cl_more_team, "method 'onClick'");
    clMoreTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialDetailFragment target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the fragment drop its views; code that reads them after this
    // sees null.
    target.tv_name = null;
    target.tv_game = null;
    target.tv_type = null;
    target.tv_merchant = null;
    target.tv_registration_fee = null;
    target.tv_step_one_date = null;
    target.tv_step_two_date = null;
    target.tv_step_three_date = null;
    target.view_step_one = null;
    target.tv_step_one_name = null;
    target.view_step_two = null;
    target.view_step_area_one = null;
    target.tv_step_two_name = null;
    target.view_step_three = null;
    target.view_step_area_two = null;
    target.view_step_area_three = null;
    target.tv_step_three_name = null;
    target.view_step_four = null;
    target.tv_step_four_name = null;
    target.tv_champion_reward = null;
    target.tv_second_place_reward = null;
    target.tv_third_place_reward = null;
    target.tv_registration_or_check_team = null;
    target.iv_clock = null;
    target.tv_status = null;
    target.tv_more_team = null;
    target.tv_no_team = null;
    target.rv_team = null;
    target.tv_rule = null;
    target.cl_registration_team = null;
    target.cl_race_reward = null;
    target.cl_rule = null;

    // Each stored click view has its listener removed, which also drops the listener's reference
    // to the fragment.
    tvRegistrationOrCheckTeamView.setOnClickListener(null);
    tvRegistrationOrCheckTeamView = null;
    clMoreRewardView.setOnClickListener(null);
    clMoreRewardView = null;
    clMoreTeamView.setOnClickListener(null);
    clMoreTeamView = null;
  }
}
