/*
 * Butter Knife view binding for FreedomCompetitionInviteTeammateActivity. The constructor looks up
 * each view in the activity's tree and writes it into the matching field. The pay, send-invite and
 * cancel-sign-up buttons are both fields and click sources, while the back arrow is only a click
 * source. Every click goes through a debouncing listener to one onClick(View), which must tell the
 * views apart by id, and unbind() clears the fields and then the listeners.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds FreedomCompetitionInviteTeammateActivity's views and sends its clicks to the annotated
 * handler. unbind() undoes both and may run only once.
 */
public class FreedomCompetitionInviteTeammateActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeat unbind is caught.
   */
  private FreedomCompetitionInviteTeammateActivity target;

  /**
   * This field and the three below keep the click views so unbind can remove their listeners. The
   * activity also holds the three buttons, but the back arrow is kept only here.
   */
  private View btnPayView;

  private View btnSendInviteView;

  private View btnCancelSignupView;

  private View ivRebackView;

  @UiThread
  public FreedomCompetitionInviteTeammateActivity_ViewBinding(FreedomCompetitionInviteTeammateActivity target) {
    // Using the decor view as source means this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreedomCompetitionInviteTeammateActivity_ViewBinding(final FreedomCompetitionInviteTeammateActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not an ImageView, and the
    // message names the field.
    target.iv_captain_avatar = Utils.findRequiredViewAsType(source, R.id.iv_captain_avatar, "field 'iv_captain_avatar'", ImageView.class);
    target.tv_captain_name = Utils.findRequiredViewAsType(source, R.id.tv_captain_name, "field 'tv_captain_name'", TextView.class);
    target.tv_captain_mobile = Utils.findRequiredViewAsType(source, R.id.tv_captain_mobile, "field 'tv_captain_mobile'", TextView.class);
    target.tv_competition_name = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'tv_competition_name'", TextView.class);
    target.tv_competition_start_time = Utils.findRequiredViewAsType(source, R.id.tv_competition_start_time, "field 'tv_competition_start_time'", TextView.class);
    target.tv_competition_place = Utils.findRequiredViewAsType(source, R.id.tv_competition_place, "field 'tv_competition_place'", TextView.class);
    target.tv_competition_type = Utils.findRequiredViewAsType(source, R.id.tv_competition_type, "field 'tv_competition_type'", TextView.class);
    target.tv_competition_price = Utils.findRequiredViewAsType(source, R.id.tv_competition_price, "field 'tv_competition_price'", TextView.class);
    target.tv_signup_amount = Utils.findRequiredViewAsType(source, R.id.tv_signup_amount, "field 'tv_signup_amount'", TextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.rv_teammate = Utils.findRequiredViewAsType(source, R.id.rv_teammate, "field 'rv_teammate'", RecyclerView.class);
    target.tv_teammate_miss = Utils.findRequiredViewAsType(source, R.id.tv_teammate_miss, "field 'tv_teammate_miss'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both so that a
    // missing view's error says what needed it.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    // castView checks that the view already found is a Button instead of searching again.
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    btnPayView = view;
    // Repeat taps that arrive before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as btn_pay: the view is found once, cast for the field, then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_send_invite, "field 'btn_send_invite' and method 'onClick'");
    target.btn_send_invite = Utils.castView(view, R.id.btn_send_invite, "field 'btn_send_invite'", Button.class);
    btnSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_signup, "field 'btn_cancel_signup' and method 'onClick'");
    target.btn_cancel_signup = Utils.castView(view, R.id.btn_cancel_signup, "field 'btn_cancel_signup'", Button.class);
    btnCancelSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are plain fields with no click handler.
    target.tv_signup_count_down = Utils.findRequiredViewAsType(source, R.id.tv_signup_count_down, "field 'tv_signup_count_down'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_wait_to_pay = Utils.findRequiredViewAsType(source, R.id.tv_wait_to_pay, "field 'tv_wait_to_pay'", TextView.class);
    // The back arrow has no field, and it is found only to take a listener.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreedomCompetitionInviteTeammateActivity target = this.target;
    // target is nulled before the fields, so a second call throws here instead of touching a
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to these views.
    target.iv_captain_avatar = null;
    target.tv_captain_name = null;
    target.tv_captain_mobile = null;
    target.tv_competition_name = null;
    target.tv_competition_start_time = null;
    target.tv_competition_place = null;
    target.tv_competition_type = null;
    target.tv_competition_price = null;
    target.tv_signup_amount = null;
    target.tv_team_name = null;
    target.rv_teammate = null;
    target.tv_teammate_miss = null;
    target.btn_pay = null;
    target.btn_send_invite = null;
    target.btn_cancel_signup = null;
    target.tv_signup_count_down = null;
    target.tv_title = null;
    target.tv_wait_to_pay = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnSendInviteView.setOnClickListener(null);
    btnSendInviteView = null;
    btnCancelSignupView.setOnClickListener(null);
    btnCancelSignupView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
