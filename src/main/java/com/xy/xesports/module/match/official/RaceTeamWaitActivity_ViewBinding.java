/*
 * Binds the team-waiting screen's views from a root view into the activity's fields. Clicks on the
 * leader avatar, the invite, pay and cancel-signup buttons, and iv_reback all go to the activity's
 * single onClick, which receives the clicked view. Views with click handlers are also kept in
 * private fields so unbind can remove those listeners. Build it after the layout is in place;
 * unbind clears everything and throws if called a second time.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RaceTeamWaitActivity_ViewBinding implements Unbinder {
  private RaceTeamWaitActivity target;

  private View view7f080218;

  private View view7f08008f;

  private View view7f080097;

  private View view7f080077;

  private View view7f08025d;

  public RaceTeamWaitActivity_ViewBinding(RaceTeamWaitActivity target) {
    // The decor view covers the whole window, so the ids below resolve only once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RaceTeamWaitActivity_ViewBinding(final RaceTeamWaitActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_race_name = Utils.findRequiredViewAsType(source, R.id.tv_race_name, "field 'tv_race_name'", TextView.class);
    target.tv_race_time = Utils.findRequiredViewAsType(source, R.id.tv_race_time, "field 'tv_race_time'", TextView.class);
    target.tv_race_merchant = Utils.findRequiredViewAsType(source, R.id.tv_race_merchant, "field 'tv_race_merchant'", TextView.class);
    target.tv_race_fee = Utils.findRequiredViewAsType(source, R.id.tv_race_fee, "field 'tv_race_fee'", TextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    // The leader avatar is both a field on the activity and a click target; the raw view is held
    // in view7f080218 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_leader_avatar, "field 'iv_leader_avatar' and method 'onClick'");
    target.iv_leader_avatar = Utils.castView(view, R.id.iv_leader_avatar, "field 'iv_leader_avatar'", ImageView.class);
    view7f080218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_leader_name = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tv_leader_name'", TextView.class);
    target.tv_team_number = Utils.findRequiredViewAsType(source, R.id.tv_team_number, "field 'tv_team_number'", TextView.class);
    target.rv_teammates = Utils.findRequiredViewAsType(source, R.id.rv_teammates, "field 'rv_teammates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_invite, "field 'btn_send_invite' and method 'onClick'");
    target.btn_send_invite = Utils.castView(view, R.id.btn_send_invite, "field 'btn_send_invite'", Button.class);
    view7f08008f = view;
    // Each click handler here is a DebouncingOnClickListener, which ignores a further click until
    // it re-enables itself after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btn_to_pay' and method 'onClick'");
    target.btn_to_pay = Utils.castView(view, R.id.btn_to_pay, "field 'btn_to_pay'", Button.class);
    view7f080097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_signup, "field 'btn_cancel_signup' and method 'onClick'");
    target.btn_cancel_signup = Utils.castView(view, R.id.btn_cancel_signup, "field 'btn_cancel_signup'", Button.class);
    view7f080077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up and typed in one call because no listener needs the raw view.
    target.tv_signup_count_down = Utils.findRequiredViewAsType(source, R.id.tv_signup_count_down, "field 'tv_signup_count_down'", TextView.class);
    // iv_reback has no activity field, so view7f08025d is the only reference that lets unbind
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RaceTeamWaitActivity target = this.target;
    // A null target means unbind already ran. The field is nulled before the other work, so any
    // later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the views; activity code that uses them
    // afterwards gets null.
    target.tv_title = null;
    target.tv_race_name = null;
    target.tv_race_time = null;
    target.tv_race_merchant = null;
    target.tv_race_fee = null;
    target.tv_team_name = null;
    target.iv_leader_avatar = null;
    target.tv_leader_name = null;
    target.tv_team_number = null;
    target.rv_teammates = null;
    target.btn_send_invite = null;
    target.btn_to_pay = null;
    target.btn_cancel_signup = null;
    target.tv_signup_count_down = null;

    // Listeners are removed through the kept views, because the activity fields were already
    // nulled above. For iv_reback these are the only reference.
    view7f080218.setOnClickListener(null);
    view7f080218 = null;
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
