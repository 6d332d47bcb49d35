/*
 * Binds H5BrowseActivity's views by id. The constructor fills tv_title, wv_web and progress, and
 * each lookup throws if the view is missing or has the wrong type. It also wires the back icon to
 * onClick through a debouncing listener. unbind clears those fields and the listener, and a second
 * call throws because the target is already null.
 */
package com.xy.xesports.module;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;
import com.xy.xesports.ui.LollipopFixedWebView;

import me.jingbin.progress.WebProgress;

public class H5BrowseActivity_ViewBinding implements Unbinder {
  private H5BrowseActivity target;

  private View target1;

  @UiThread
  public H5BrowseActivity_ViewBinding(H5BrowseActivity target) {
    // Using the decor view as the source lets every id be looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5BrowseActivity_ViewBinding(final H5BrowseActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", LollipopFixedWebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", WebProgress.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    target1 = view;
    // The debouncing listener ignores repeated taps that arrive before the pending click has been
    // handled.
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
    H5BrowseActivity target = this.target;
    // Clearing target first makes any later unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.wv_web = null;
    target.progress = null;

    target1.setOnClickListener(null);
    target1 = null;
  }
}
