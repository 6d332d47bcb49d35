/*
 * Binds the scan result page's title and tips text views from a root view and sends clicks on the
 * back view to its onClick; unbind undoes this and throws if run twice. The one-argument
 * constructor uses the window's decor view as the root. Each lookup throws when an id is missing
 * or the view has another type.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View view7f08025d;

  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // The debounced listener forwards to onClick, which finishes the page whatever view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tips = null;

    // Detaching the listener removes the view's path back to the activity through that listener.
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
