/*
 * Assigns RechargeWaitActivity's title view and sends debounced taps on the back arrow and the
 * complete button to the activity's onClick. Both clickable views are kept so that unbind can
 * remove their listeners and then drop them.
 */
package com.xy.xesports.module.user.view.payment.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds RechargeWaitActivity's title and routes the back arrow and the complete button to
 * onClick; unbind() undoes every assignment made in the constructor.
 */
public class RechargeWaitActivity_ViewBinding implements Unbinder {
  private RechargeWaitActivity target;

  /**
   * Holds the back-arrow view only so that unbind can clear its listener.
   */
  private View view7f08025d;

  private View tvCompleteView;

  public RechargeWaitActivity_ViewBinding(RechargeWaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeWaitActivity_ViewBinding(final RechargeWaitActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick second tap does not run onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeWaitActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
