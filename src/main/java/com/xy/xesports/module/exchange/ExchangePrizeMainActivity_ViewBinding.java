/*
 * Binds an ExchangePrizeMainActivity's title, tab strip, pager and cart count views by id, routes
 * taps on iv_reback and ll_buy_car to its onClick, and undoes all of this in unbind. When only the
 * activity is given, ids are looked up under its window's decor view. The two click views are held
 * here only so that unbind can detach their listeners, and a second unbind throws.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class ExchangePrizeMainActivity_ViewBinding implements Unbinder {
  private ExchangePrizeMainActivity target;

  private View ivRebackView;

  private View llBuyCarView;

  public ExchangePrizeMainActivity_ViewBinding(ExchangePrizeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangePrizeMainActivity_ViewBinding(final ExchangePrizeMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab_status = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'tab_status'", CommonTabLayout.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager2.class);
    target.tv_buy_car = Utils.findRequiredViewAsType(source, R.id.tv_buy_car, "field 'tv_buy_car'", TextView.class);
    // iv_reback has no field; it is found only to attach a debouncing listener. The listener
    // passes the tapped view to onClick, which switches on its id.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_car, "method 'onClick'");
    llBuyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangePrizeMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tab_status = null;
    target.vp_order = null;
    target.tv_buy_car = null;

    // Detaching the listeners drops the references they hold to the activity.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    llBuyCarView.setOnClickListener(null);
    llBuyCarView = null;
  }
}
