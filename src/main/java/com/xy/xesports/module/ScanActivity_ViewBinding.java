/*
 * Wires ScanActivity's layout to the activity. The constructor looks up the title view and the
 * back button in the source view, stores the title in its field and routes back clicks to onClick.
 * unbind clears the field and the listener again, so no view is held afterwards.
 */
package com.xy.xesports.module;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds the title and sends the back click to onClick(View). unbind() undoes both and may run only
 * once.
 */
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View ivRebackView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // The one-argument form searches the whole window, so it can only run after the content view
    // is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // The debouncing listener ignores clicks that follow too closely, so a quick double tap on
    // back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of clearing views
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
