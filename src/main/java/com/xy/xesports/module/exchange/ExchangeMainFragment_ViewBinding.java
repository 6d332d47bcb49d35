/*
 * Connects an ExchangeMainFragment to its views from a root view passed in by the caller. The
 * constructor finds the banner, the two recycler views and the refresh layout and writes them into
 * the fragment's fields. It then gives the cl_glass, cl_prize and cl_merchant views debounced
 * click listeners, and all of them call the fragment's single onClick. unbind undoes both steps;
 * calling it a second time throws.
 */
package com.xy.xesports.module.exchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;

public class ExchangeMainFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ExchangeMainFragment target;

  /**
   * This field and the two below keep the clicked views so unbind can remove their listeners after
   * the fragment's fields are gone.
   */
  private View view2131230918;

  private View view2131230956;

  private View view2131230934;

  @UiThread
  public ExchangeMainFragment_ViewBinding(final ExchangeMainFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with a message that names the field
    // from the description string.
    target.ex_banner = Utils.findRequiredViewAsType(source, R.id.ex_banner, "field 'ex_banner'", XBanner.class);
    target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
    target.rcy_prize = Utils.findRequiredViewAsType(source, R.id.rcy_prize, "field 'rcy_prize'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_glass, "method 'onClick'");
    view2131230918 = view;
    // DebouncingOnClickListener drops a burst of rapid repeat taps, so onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_prize, "method 'onClick'");
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_merchant, "method 'onClick'");
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExchangeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ex_banner = null;
    target.rv_cate = null;
    target.rcy_prize = null;
    target.srl_smart = null;

    // The listener is cleared before the reference is dropped, so the view no longer holds the
    // fragment through the anonymous listener.
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
  }
}
