/*
 * Binds an ExchangeOrderSuccessActivity to its layout: it fills the title field and gives the back
 * icon and the confirm button debounced listeners, both calling the same onClick, which tells them
 * apart by view id. unbind clears the title field and both listeners, and throws if the binding
 * was already cleared.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeOrderSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeOrderSuccessActivity target;

  private View view2131231325;

  private View view2131232263;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * is constructed.
   */
  @UiThread
  public ExchangeOrderSuccessActivity_ViewBinding(ExchangeOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The title is found by type; the two click targets are only looked up as plain views because no
   * field stores them.
   */
  @UiThread
  public ExchangeOrderSuccessActivity_ViewBinding(final ExchangeOrderSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view variable is reused, so the listener reference for each view is kept in its own
    // field right after lookup.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once; callers that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Each listener is cleared before its field is nulled, in the same order the views were bound.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
  }
}
