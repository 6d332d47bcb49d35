/*
 * Binds NewHomeFragment's CommonTabLayout and city TextView from the view root that the caller
 * passes in, and hooks clicks on the city label, debounced, to the fragment's onClick. Only the
 * two-argument constructor exists here, so the caller always supplies the view tree.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

/**
 * Binds the sub-page tab bar and the city label, whose click goes to onClick(View). The lookups
 * are required, so a layout without them throws here.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  private View tvCityView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", CommonTabLayout.class);
    // tv_city is looked up once and used for both the field and the listener, so the cast and the
    // click wiring share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_bar = null;
    target.tv_city = null;

    // Clearing the listener drops the label's reference to the fragment through the anonymous
    // listener.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
