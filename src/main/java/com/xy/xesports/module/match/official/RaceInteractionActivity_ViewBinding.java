/*
 * Looks up the views of RaceInteractionActivity by resource ID, stores them in the activity's
 * fields, and sends clicks on four images and the back row to the activity's single onClick
 * method. The constructor does all of the binding in one pass. unbind undoes it by clearing the
 * activity's fields and detaching the listeners, and it may run only once per instance. The five
 * clickable views are also held in this object's own fields, so unbind can still reach them to
 * remove their listeners after it has nulled the activity's fields.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class RaceInteractionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a null value marks the bindings as already
   * cleared.
   */
  private RaceInteractionActivity target;

  /**
   * This field and the next four hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View ivTeamLeftView;

  private View ivTeamRightView;

  private View ivTeamLeftPraiseView;

  private View ivTeamRightPraiseView;

  private View llRebackView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
   * be found.
   */
  public RaceInteractionActivity_ViewBinding(RaceInteractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RaceInteractionActivity_ViewBinding(final RaceInteractionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, if the ID is missing or the view has another type, so the layout must contain every
    // ID bound here.
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // A single lookup feeds both the field and the click listener. castView then checks the type,
    // the same way findRequiredViewAsType does.
    view = Utils.findRequiredView(source, R.id.iv_team_left, "field 'iv_team_left' and method 'onClick'");
    target.iv_team_left = Utils.castView(view, R.id.iv_team_left, "field 'iv_team_left'", ImageView.class);
    ivTeamLeftView = view;
    // Each debouncing listener passes the clicked view to target.onClick, which must tell the
    // sources apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_team_left = Utils.findRequiredViewAsType(source, R.id.tv_team_left, "field 'tv_team_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_team_right, "field 'iv_team_right' and method 'onClick'");
    target.iv_team_right = Utils.castView(view, R.id.iv_team_right, "field 'iv_team_right'", ImageView.class);
    ivTeamRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_team_right = Utils.findRequiredViewAsType(source, R.id.tv_team_right, "field 'tv_team_right'", TextView.class);
    target.tv_team_left_name = Utils.findRequiredViewAsType(source, R.id.tv_team_left_name, "field 'tv_team_left_name'", TextView.class);
    target.tv_team_right_name = Utils.findRequiredViewAsType(source, R.id.tv_team_right_name, "field 'tv_team_right_name'", TextView.class);
    // Bound as a plain View, with no type cast.
    target.view_progress = Utils.findRequiredView(source, R.id.view_progress, "field 'view_progress'");
    target.iv_ratio = Utils.findRequiredViewAsType(source, R.id.iv_ratio, "field 'iv_ratio'", ImageView.class);
    target.tv_team_left_support = Utils.findRequiredViewAsType(source, R.id.tv_team_left_support, "field 'tv_team_left_support'", TextView.class);
    target.tv_team_right_support = Utils.findRequiredViewAsType(source, R.id.tv_team_right_support, "field 'tv_team_right_support'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_team_left_praise, "field 'iv_team_left_praise' and method 'onClick'");
    target.iv_team_left_praise = Utils.castView(view, R.id.iv_team_left_praise, "field 'iv_team_left_praise'", ImageView.class);
    ivTeamLeftPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_team_right_praise, "field 'iv_team_right_praise' and method 'onClick'");
    target.iv_team_right_praise = Utils.castView(view, R.id.iv_team_right_praise, "field 'iv_team_right_praise'", ImageView.class);
    ivTeamRightPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", CommonTabLayout.class);
    target.vp_frag = Utils.findRequiredViewAsType(source, R.id.vp_frag, "field 'vp_frag'", ViewPager2.class);
    // ll_reback has a click binding but no matching field on the activity, so its only reference
    // is llRebackView.
    view = Utils.findRequiredView(source, R.id.ll_reback, "method 'onClick'");
    llRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RaceInteractionActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure further down still leaves this binding marked as unbound.
    this.target = null;

    target.tv_score = null;
    target.tv_date = null;
    target.iv_team_left = null;
    target.tv_team_left = null;
    target.iv_team_right = null;
    target.tv_team_right = null;
    target.tv_team_left_name = null;
    target.tv_team_right_name = null;
    target.view_progress = null;
    target.iv_ratio = null;
    target.tv_team_left_support = null;
    target.tv_team_right_support = null;
    target.iv_team_left_praise = null;
    target.iv_team_right_praise = null;
    target.tab_title = null;
    target.vp_frag = null;

    // Removing the listeners stops the views from keeping anonymous listeners that hold a
    // reference to the activity.
    ivTeamLeftView.setOnClickListener(null);
    ivTeamLeftView = null;
    ivTeamRightView.setOnClickListener(null);
    ivTeamRightView = null;
    ivTeamLeftPraiseView.setOnClickListener(null);
    ivTeamLeftPraiseView = null;
    ivTeamRightPraiseView.setOnClickListener(null);
    ivTeamRightPraiseView = null;
    llRebackView.setOnClickListener(null);
    llRebackView = null;
  }
}
