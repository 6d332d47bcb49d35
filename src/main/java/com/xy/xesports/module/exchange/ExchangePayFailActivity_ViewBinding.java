/*
 * Binds an ExchangePayFailActivity to its layout: it writes the title and fail-tips text views
 * into the activity's fields and attaches a debounced back-icon listener that calls onClick.
 * unbind clears both fields and the listener, and refuses a second call.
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

public class ExchangePayFailActivity_ViewBinding implements Unbinder {
  private ExchangePayFailActivity target;

  private View view2131231325;

  /**
   * Looks views up from the decor view, so the activity's content must already be in place.
   */
  @UiThread
  public ExchangePayFailActivity_ViewBinding(ExchangePayFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangePayFailActivity_ViewBinding(final ExchangePayFailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_fail_tips = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips, "field 'tv_fail_tips'", TextView.class);
    // Kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view2131231325 = view;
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
    ExchangePayFailActivity target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_fail_tips = null;

    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
