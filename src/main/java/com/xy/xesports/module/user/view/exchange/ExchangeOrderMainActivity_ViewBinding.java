/*
 * Wires the activity's title, tab strip and pager fields to views in its layout and sends
 * back-arrow clicks to its onClick; unbind reverses all of this. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root.
 */
package com.xy.xesports.module.user.view.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class ExchangeOrderMainActivity_ViewBinding implements Unbinder {
  private ExchangeOrderMainActivity target;

  private View ivRebackView;

  @UiThread
  public ExchangeOrderMainActivity_ViewBinding(ExchangeOrderMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderMainActivity_ViewBinding(final ExchangeOrderMainActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab_status = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'tab_status'", CommonTabLayout.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager2.class);
    View view;
    // Looked up as a plain View held only by the binder, because just its click is used.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    ivRebackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so fast repeated
    // taps reach onClick only once.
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
    ExchangeOrderMainActivity target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tab_status = null;
    target.vp_order = null;

    // The listener is removed before the reference is dropped, so the back view no longer points
    // at the activity.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
