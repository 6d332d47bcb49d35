/*
 * Finds FollowFansActivity's title, list and refresh views under a root view and assigns them to
 * its fields, then sends debounced back-arrow taps to onClick. unbind nulls those fields and
 * detaches the listener, and it can succeed only once.
 */
package com.xy.xesports.module.user.view.social;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

/**
 * Binds FollowFansActivity's title, user list and refresh layout and routes the back arrow to
 * onClick; unbind() undoes every assignment made in the constructor.
 */
public class FollowFansActivity_ViewBinding implements Unbinder {
  private FollowFansActivity target;

  private View view7f08025d;

  public FollowFansActivity_ViewBinding(FollowFansActivity target) {
    // Uses the window's decor view as the root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FollowFansActivity_ViewBinding(final FollowFansActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_follow_fans = Utils.findRequiredViewAsType(source, R.id.rv_follow_fans, "field 'rv_follow_fans'", RecyclerView.class);
    // The type check fails here if the view with this id in the layout is not a
    // SmartRefreshLayout.
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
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
    FollowFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_follow_fans = null;
    target.srl_smart = null;

    // Detaching the listener drops the back-arrow view's reference to the anonymous class, which
    // holds the activity.
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
