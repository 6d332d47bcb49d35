/*
 * Binds RaceTeamsActivity's title, refresh layout and team list into its fields and routes clicks
 * on iv_reback to onClick, which finishes the activity; unbind reverses this and throws if run
 * twice.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class RaceTeamsActivity_ViewBinding implements Unbinder {
  private RaceTeamsActivity target;

  private View view7f08025d;

  public RaceTeamsActivity_ViewBinding(RaceTeamsActivity target) {
    // Looks up views under the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RaceTeamsActivity_ViewBinding(final RaceTeamsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_teams = Utils.findRequiredViewAsType(source, R.id.rv_teams, "field 'rv_teams'", RecyclerView.class);
    // iv_reback has no field on the activity; view7f08025d is kept only so unbind can remove its
    // debounced listener.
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
    RaceTeamsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    // RaceTeamsActivity's network callbacks check for these null fields to skip responses that
    // arrive late.
    target.srl_smart = null;
    target.rv_teams = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
