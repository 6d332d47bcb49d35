/*
 * Binds a MatchingActivity's views from a root view into its fields and sends clicks on three
 * views to the activity's onClick. The one-argument constructor uses the window's decor view as
 * the root, so the layout must already be set on that window. Each lookup throws when its id is
 * missing or the view has another type, so the layout must hold every listed id. The three
 * clickable views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MatchingActivity_ViewBinding implements Unbinder {
  private MatchingActivity target;

  /**
   * The clickable views, held only so unbind can remove their listeners; the names are used as
   * they stand.
   */
  private View view7f08021f;
  private View view7f0802bb;
  private View view7f080088;

  public MatchingActivity_ViewBinding(MatchingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchingActivity_ViewBinding(final MatchingActivity target, View source) {
    this.target = target;

    View view;
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_match_rule = Utils.findRequiredViewAsType(source, R.id.tv_match_rule, "field 'tv_match_rule'", TextView.class);
    target.tv_expect_time = Utils.findRequiredViewAsType(source, R.id.tv_expect_time, "field 'tv_expect_time'", TextView.class);
    target.tv_use_time = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tv_use_time'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.et_desk_num = Utils.findRequiredViewAsType(source, R.id.et_desk_num, "field 'et_desk_num'", EditText.class);
    target.group_no_match = Utils.findRequiredViewAsType(source, R.id.group_no_match, "field 'group_no_match'", Group.class);
    target.group_matching = Utils.findRequiredViewAsType(source, R.id.group_matching, "field 'group_matching'", Group.class);
    // iv_match is both a bound field and a click source, so it is found as a plain view first,
    // then cast for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_match, "field 'iv_match' and method 'onClick'");
    target.iv_match = Utils.castView(view, R.id.iv_match, "field 'iv_match'", ImageView.class);
    view7f08021f = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a burst of taps reaches onClick once; all three listeners call the same onClick,
    // which must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_match_anim = Utils.findRequiredViewAsType(source, R.id.iv_match_anim, "field 'iv_match_anim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reback, "method 'onClick'");
    view7f0802bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit_line, "method 'onClick'");
    view7f080088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchingActivity target = this.target;
    // target is nulled just below, before the cleanup, so a second unbind fails here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_bg = null;
    target.tv_title = null;
    target.tv_match_rule = null;
    target.tv_expect_time = null;
    target.tv_use_time = null;
    target.iv_avatar = null;
    target.et_desk_num = null;
    target.group_no_match = null;
    target.group_matching = null;
    target.iv_match = null;
    target.iv_match_anim = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listeners, which capture target.
    view7f08021f.setOnClickListener(null);
    view7f08021f = null;
    view7f0802bb.setOnClickListener(null);
    view7f0802bb = null;
    view7f080088.setOnClickListener(null);
    view7f080088 = null;
  }
}
