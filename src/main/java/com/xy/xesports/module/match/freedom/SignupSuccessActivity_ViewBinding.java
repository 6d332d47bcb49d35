/*
 * Binds the signup success activity's title field and routes clicks on its back and order buttons
 * to target.onClick through debouncing listeners. unbind clears the field and both listeners and
 * may run only once.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SignupSuccessActivity_ViewBinding implements Unbinder {
  private SignupSuccessActivity target;

  private View ivRebackView;

  private View tvSignupOrderView;

  public SignupSuccessActivity_ViewBinding(SignupSuccessActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SignupSuccessActivity_ViewBinding(final SignupSuccessActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The back button has no field; only its listener is stored, so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup_order, "method 'onClick'");
    tvSignupOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignupSuccessActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Detaching both listeners stops the views from calling the activity after unbind.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    tvSignupOrderView.setOnClickListener(null);
    tvSignupOrderView = null;
  }
}
