/*
 * Binds a ShippingAddressActivity to its view tree. The constructor fills five fields by resource
 * id: the title, the no-data and data groups, the list and the refresh layout. It then gives
 * debouncing listeners to the back button and the two add-address controls, and all three
 * listeners call the activity's onClick(View). unbind() nulls those fields and detaches the
 * listeners. The activity's network callbacks check these fields for null because of this, and a
 * second unbind() throws.
 */
package com.xy.xesports.module.user.view.setting.address;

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

public class ShippingAddressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs.
     */
    private ShippingAddressActivity target;

    private View view7f08025d;
    private View view7f0803e6;
    private View view7f080071;

    @UiThread
    public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if its id is absent or has the wrong type, so
        // the layout must contain all eight ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.group_no_data = Utils.findRequiredViewAsType(source, R.id.group_no_data, "field 'group_no_data'", Group.class);
        target.group_data = Utils.findRequiredViewAsType(source, R.id.group_data, "field 'group_data'", Group.class);
        target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
        target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
        view7f08025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
        view7f0803e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onClick'");
        view7f080071 = view;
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
        ShippingAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeat call fails at the guard above.
        this.target = null;

        // Once these are null, the activity's pending address-list responses see null views and
        // return without touching the UI.
        target.tv_title = null;
        target.group_no_data = null;
        target.group_data = null;
        target.rv_address = null;
        target.srl_smart = null;

        // Detaching the listeners releases their hold on the activity through the captured target.
        view7f08025d.setOnClickListener(null);
        view7f08025d = null;
        view7f0803e6.setOnClickListener(null);
        view7f0803e6 = null;
        view7f080071.setOnClickListener(null);
        view7f080071 = null;
    }
}
