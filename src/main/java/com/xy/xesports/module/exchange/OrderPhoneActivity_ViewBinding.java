/*
 * Connects OrderPhoneActivity's view fields and click handler to the inflated layout, and undoes
 * that on unbind. The one-argument constructor searches from the window's decor view, so the
 * content view must already be set. Each lookup throws if an id is missing or has the wrong view
 * type. The two clickable views are kept in fields only so that unbind() can detach their
 * listeners.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds the reservation summary and the contact inputs, and sends clicks on iv_reback and
 * btn_submit to onClick(View). unbind() undoes both and may run only once.
 */
public class OrderPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it and then treats null as the already-unbound marker.
   */
  private OrderPhoneActivity target;

  private View ivRebackView;

  private View btnSubmitView;

  @UiThread
  public OrderPhoneActivity_ViewBinding(OrderPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPhoneActivity_ViewBinding(final OrderPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the view cannot be found or
    // cast.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_reserve_time = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tv_reserve_time'", TextView.class);
    target.tv_reserve_size = Utils.findRequiredViewAsType(source, R.id.tv_reserve_size, "field 'tv_reserve_size'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPhoneActivity target = this.target;
    // A second unbind() finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_merchant_name = null;
    target.tv_reserve_time = null;
    target.tv_reserve_size = null;
    target.et_name = null;
    target.et_phone = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so the
    // views no longer keep it reachable.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
