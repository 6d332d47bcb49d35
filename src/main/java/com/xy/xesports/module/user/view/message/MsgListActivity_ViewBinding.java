/*
 * Binds the four views that MsgListActivity uses with required lookups, which fail fast if an id
 * is missing or has the wrong type. tv_right serves as both a field and a click target, while the
 * back arrow is only a click target, so the binder keeps both views itself. unbind undoes all of
 * this and can run only once.
 */
package com.xy.xesports.module.user.view.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

/**
 * Binds MsgListActivity's title bar, message list and refresh layout and routes the back arrow
 * and the "all read" button to onClick; unbind() undoes every assignment made in the constructor.
 */
public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;

  /**
   * Kept so unbind can remove the "all read" listener after the activity's tv_right has been
   * cleared.
   */
  private View tvRightView;

  private View view7f08025d;

  public MsgListActivity_ViewBinding(MsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up once and used for both the field and the click, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    // castView fails if the view with this id is not a TextView.
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Debounced: clicks that come in quick succession reach onClick once, so a double tap does not
    // send all-read twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
    // The refresh layout that finishRefresh guards against being null.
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
    MsgListActivity target = this.target;
    // Clearing target first means a second unbind fails here and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's null checks in the network callbacks drop any late
    // reply.
    target.tv_title = null;
    target.tv_right = null;
    target.rv_msg = null;
    target.srl_smart = null;

    // Detaching the listeners stops these views from calling onClick on a closed activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
