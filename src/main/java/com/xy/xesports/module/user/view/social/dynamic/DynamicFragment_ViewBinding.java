/*
 * Looks up the fragment's four view fields and its release button in the inflated layout and
 * routes clicks on that button to onClick; unbind reverses all of it.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  private View releaseDynamicView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.group_no_data = Utils.findRequiredViewAsType(source, R.id.group_no_data, "field 'group_no_data'", Group.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_release_dynamic, "method 'onClick'");
    releaseDynamicView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being dispatched.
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
    DynamicFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's network callbacks return early once the
    // view is gone.
    target.group_no_data = null;
    target.srl_smart = null;
    target.rv_dynamic = null;
    target.tv_no_data = null;

    releaseDynamicView.setOnClickListener(null);
    releaseDynamicView = null;
  }
}
