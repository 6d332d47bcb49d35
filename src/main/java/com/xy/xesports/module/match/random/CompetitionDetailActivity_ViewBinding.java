/*
 * Connects the activity's annotated view fields to views found by id under the window's decor
 * view, and routes taps on the back, share and complaint buttons to the activity's onClick. The
 * constructor does all the lookups and listener setup once; unbind reverses it by nulling every
 * view field and detaching the three listeners. The view fields are only valid between the two.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;
import com.xy.xesports.ui.statusbar.StatusBarHeightView;

public class CompetitionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a second unbind finds it null and throws.
   */
  private CompetitionDetailActivity target;

  /**
   * The views that received click listeners, kept so unbind can detach them again.
   */
  private View view7f0802bb;

  private View view7f0802be;

  private View view7f0802b4;

  @UiThread
  public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity target) {
    // The decor view is used as the search root, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailActivity_ViewBinding(final CompetitionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is missing or the
    // view has the wrong type, so layout and field declarations must stay in step.
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon_text = Utils.findRequiredViewAsType(source, R.id.iv_icon_text, "field 'iv_icon_text'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_competition_name = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'tv_competition_name'", TextView.class);
    target.tv_game_type = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tv_game_type'", TextView.class);
    // view_intro is declared as a plain View, so no cast is needed.
    target.view_intro = Utils.findRequiredView(source, R.id.view_intro, "field 'view_intro'");
    target.tv_competition_status = Utils.findRequiredViewAsType(source, R.id.tv_competition_status, "field 'tv_competition_status'", TextView.class);
    target.tv_competition_score = Utils.findRequiredViewAsType(source, R.id.tv_competition_score, "field 'tv_competition_score'", TextView.class);
    target.tv_teammates = Utils.findRequiredViewAsType(source, R.id.tv_teammates, "field 'tv_teammates'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.group_random = Utils.findRequiredViewAsType(source, R.id.group_random, "field 'group_random'", Group.class);
    target.group_random_team = Utils.findRequiredViewAsType(source, R.id.group_random_team, "field 'group_random_team'", Group.class);
    target.rv_teammates = Utils.findRequiredViewAsType(source, R.id.rv_teammates, "field 'rv_teammates'", RecyclerView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    // Each of the three buttons follows the same steps: find the view, cast it into the field,
    // keep it for unbind, and attach a debouncing listener that drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.ll_reback, "field 'll_reback' and method 'onClick'");
    target.ll_reback = Utils.castView(view, R.id.ll_reback, "field 'll_reback'", StatusBarHeightView.class);
    view7f0802bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", StatusBarHeightView.class);
    view7f0802be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complaint, "field 'll_complaint' and method 'onClick'");
    target.ll_complaint = Utils.castView(view, R.id.ll_complaint, "field 'll_complaint'", StatusBarHeightView.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailActivity target = this.target;
    // This guard makes unbind usable once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is what its network callbacks check
    // before touching views.
    target.cl_bg = null;
    target.tv_game_name = null;
    target.iv_icon = null;
    target.iv_icon_text = null;
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_competition_name = null;
    target.tv_game_type = null;
    target.view_intro = null;
    target.tv_competition_status = null;
    target.tv_competition_score = null;
    target.tv_teammates = null;
    target.tv_no = null;
    target.group_random = null;
    target.group_random_team = null;
    target.rv_teammates = null;
    target.iv_qr = null;
    target.ll_reback = null;
    target.ll_share = null;
    target.ll_complaint = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view7f0802bb.setOnClickListener(null);
    view7f0802bb = null;
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
  }
}
