/*
 * Assigns the record activity's title text, tab layout and pager from its view tree and sends
 * debounced taps on the back view to its onClick. Unbind clears those fields, detaches the
 * listener and marks the binding as used.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class PartnerRecordMainActivity_ViewBinding implements Unbinder {
  private PartnerRecordMainActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View ivRebackView;

  @UiThread
  public PartnerRecordMainActivity_ViewBinding(PartnerRecordMainActivity target) {
    // Searches the whole window from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerRecordMainActivity_ViewBinding(final PartnerRecordMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has a different type, so the activity's
    // fields are non-null after construction.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab_status = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'tab_status'", CommonTabLayout.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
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
    PartnerRecordMainActivity target = this.target;
    // A second unbind fails here because the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tab_status = null;
    target.vp_order = null;

    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
