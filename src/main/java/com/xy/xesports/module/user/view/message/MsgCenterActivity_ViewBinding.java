/*
 * Binds the two views with required lookups, which stop with an error when an id is missing from
 * the layout. It keeps the back arrow's view in a field of its own so that unbind can detach its
 * listener. The one-argument constructor looks views up from the activity window's decor view.
 */
package com.xy.xesports.module.user.view.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds MsgCenterActivity's title and notice list and routes the back arrow to onClick; unbind()
 * undoes every assignment made in the constructor.
 */
public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  /**
   * Holds the back arrow, which has no field in the activity, so unbind can still reach it.
   */
  private View view7f08025d;

  public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap on
    // back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgCenterActivity target = this.target;
    // unbind can run only once: target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_message = null;

    // Removing the listener stops the view from calling a closed activity.
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
