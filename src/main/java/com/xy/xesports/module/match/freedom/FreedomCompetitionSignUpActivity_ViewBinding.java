/*
 * Connects FreedomCompetitionSignUpActivity's annotated fields and handlers to its layout views,
 * and disconnects them in unbind. The constructor looks up each required view by id under the
 * source view and casts it into the activity's field. It wires the checkbox to onCheckedChanged,
 * and btn_signup, tv_protocol, iv_reback and tv_other_protocol to onClick through debouncing
 * listeners. It keeps its own reference to every listened view so unbind can remove the listeners
 * after the activity's fields are nulled. Only one unbind is allowed per instance; a second call
 * throws.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionSignUpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks an instance that has already been unbound.
   */
  private FreedomCompetitionSignUpActivity target;

  /**
   * These references are kept apart from the activity's fields. iv_reback and tv_other_protocol
   * have no field in the activity, so these are unbind's only handles on them.
   */
  private View boundCbServerProtocolView;

  private View boundBtnSignupView;

  private View boundTvProtocolView;

  private View boundIvRebackView;

  private View boundTvOtherProtocolView;

  public FreedomCompetitionSignUpActivity_ViewBinding(
      FreedomCompetitionSignUpActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public FreedomCompetitionSignUpActivity_ViewBinding(
      final FreedomCompetitionSignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_competition_name = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'tv_competition_name'", TextView.class);
    target.tv_competition_start_time = Utils.findRequiredViewAsType(source, R.id.tv_competition_start_time, "field 'tv_competition_start_time'", TextView.class);
    target.tv_competition_place = Utils.findRequiredViewAsType(source, R.id.tv_competition_place, "field 'tv_competition_place'", TextView.class);
    target.tv_competition_price = Utils.findRequiredViewAsType(source, R.id.tv_competition_price, "field 'tv_competition_price'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.tv_one_reward = Utils.findRequiredViewAsType(source, R.id.tv_one_reward, "field 'tv_one_reward'", TextView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.tv_two_reward = Utils.findRequiredViewAsType(source, R.id.tv_two_reward, "field 'tv_two_reward'", TextView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.tv_three_reward = Utils.findRequiredViewAsType(source, R.id.tv_three_reward, "field 'tv_three_reward'", TextView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    target.tv_four_reward = Utils.findRequiredViewAsType(source, R.id.tv_four_reward, "field 'tv_four_reward'", TextView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    target.tv_other_reward = Utils.findRequiredViewAsType(source, R.id.tv_other_reward, "field 'tv_other_reward'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.tv_competition_type = Utils.findRequiredViewAsType(source, R.id.tv_competition_type, "field 'tv_competition_type'", TextView.class);
    // Views that have a handler are found and cast in two steps, so the same View can be stored in
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.cb_server_protocol, "field 'cb_server_protocol' and method 'onCheckedChanged'");
    target.cb_server_protocol = Utils.castView(view, R.id.cb_server_protocol, "field 'cb_server_protocol'", CheckBox.class);
    boundCbServerProtocolView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btn_signup' and method 'onClick'");
    target.btn_signup = Utils.castView(view, R.id.btn_signup, "field 'btn_signup'", Button.class);
    boundBtnSignupView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // rapid double tap on sign-up does not route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onClick'");
    target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    boundTvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    boundIvRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_protocol, "method 'onClick'");
    boundTvOtherProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreedomCompetitionSignUpActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets a late network reply in the activity see btn_signup as null and
    // stop.
    target.tv_title = null;
    target.tv_competition_name = null;
    target.tv_competition_start_time = null;
    target.tv_competition_place = null;
    target.tv_competition_price = null;
    target.iv_one = null;
    target.tv_one_reward = null;
    target.iv_two = null;
    target.tv_two_reward = null;
    target.iv_three = null;
    target.tv_three_reward = null;
    target.iv_four = null;
    target.tv_four_reward = null;
    target.iv_other = null;
    target.tv_other_reward = null;
    target.tv_rule = null;
    target.tv_competition_type = null;
    target.cb_server_protocol = null;
    target.btn_signup = null;
    target.tv_protocol = null;

    ((CompoundButton) boundCbServerProtocolView).setOnCheckedChangeListener(null);
    boundCbServerProtocolView = null;
    boundBtnSignupView.setOnClickListener(null);
    boundBtnSignupView = null;
    boundTvProtocolView.setOnClickListener(null);
    boundTvProtocolView = null;
    boundIvRebackView.setOnClickListener(null);
    boundIvRebackView = null;
    boundTvOtherProtocolView.setOnClickListener(null);
    boundTvOtherProtocolView = null;
  }
}
