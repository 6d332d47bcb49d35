/*
 * Binds PayOrderSuccessActivity's title view and attaches debouncing click listeners to the back
 * icon and the order detail link, both calling the activity's onClick. unbind then clears the
 * title field and both listeners.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PayOrderSuccessActivity_ViewBinding implements Unbinder {
  private PayOrderSuccessActivity target;

  private View view7f08025d;

  private View view7f08041a;

  /**
   * The activity's decor view is the source that all lookups search.
   */
  public PayOrderSuccessActivity_ViewBinding(PayOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderSuccessActivity_ViewBinding(final PayOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back icon and the order detail link have no fields, so each view is kept only to remove
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order_detail, "method 'onClick'");
    view7f08041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderSuccessActivity target = this.target;
    // Calling unbind twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f08041a.setOnClickListener(null);
    view7f08041a = null;
  }
}
