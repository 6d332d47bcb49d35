/*
 * Binds an ExchangePaySuccessActivity to its layout. It stores the title and the order-detail text
 * view in the activity's fields. It also attaches debounced listeners to the order-detail view and
 * the back icon, and both listeners call onClickV. unbind clears both fields and both listeners,
 * and throws if called again.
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

public class ExchangePaySuccessActivity_ViewBinding implements Unbinder {
  private ExchangePaySuccessActivity target;

  private View view2131231770;

  private View view2131231325;

  @UiThread
  public ExchangePaySuccessActivity_ViewBinding(ExchangePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Listeners are attached only after the fields are set, so onClickV never sees an unset field.
   */
  @UiThread
  public ExchangePaySuccessActivity_ViewBinding(final ExchangePaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain view and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_check_order_detail, "field 'tv_check_order_detail' and method 'onClickV'");
    // castView fails with a message naming the field if the view is not a TextView.
    target.tv_check_order_detail = Utils.castView(view, R.id.tv_check_order_detail, "field 'tv_check_order_detail'", TextView.class);
    view2131231770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
    // The back icon has no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClickV'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangePaySuccessActivity target = this.target;
    // Clearing target first makes any later unbind hit the guard above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_check_order_detail = null;

    // Clears listeners in the order the views were bound, then drops each reference.
    view2131231770.setOnClickListener(null);
    view2131231770 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
