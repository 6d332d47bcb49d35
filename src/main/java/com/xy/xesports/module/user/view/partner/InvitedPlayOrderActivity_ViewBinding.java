/*
 * Binds the title, tab row and pager fields of InvitedPlayOrderActivity by id and sends back-icon
 * clicks to its onClick through a debouncing listener. The one-argument constructor binds against
 * the window's decor view. unbind clears the fields and the listener. A second call throws
 * IllegalStateException because target is already null.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class InvitedPlayOrderActivity_ViewBinding implements Unbinder {
  private InvitedPlayOrderActivity target;

  /**
   * Back icon view, kept so unbind can detach its click listener.
   */
  private View viewb12;

  public InvitedPlayOrderActivity_ViewBinding(InvitedPlayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitedPlayOrderActivity_ViewBinding(final InvitedPlayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab_status = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'tab_status'", CommonTabLayout.class);
    target.vp_ac_play_order = Utils.findRequiredViewAsType(source, R.id.vp_ac_play_order, "field 'vp_ac_play_order'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    viewb12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitedPlayOrderActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tab_status = null;
    target.vp_ac_play_order = null;

    viewb12.setOnClickListener(null);
    viewb12 = null;
  }
}
