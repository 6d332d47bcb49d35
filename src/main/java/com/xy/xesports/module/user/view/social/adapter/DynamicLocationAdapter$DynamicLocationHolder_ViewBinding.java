/*
 * Binds the place name and address text views of a DynamicLocationHolder and clears them on
 * unbind. Both lookups throw if the id is missing or not a TextView, and a second unbind throws
 * because target has already been set to null.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class DynamicLocationAdapter$DynamicLocationHolder_ViewBinding implements Unbinder {
    private DynamicLocationAdapter.DynamicLocationHolder target;

    @UiThread
    public DynamicLocationAdapter$DynamicLocationHolder_ViewBinding(DynamicLocationAdapter.DynamicLocationHolder target,
            View source) {
        this.target = target;

        target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicLocationAdapter.DynamicLocationHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;

        target.tv_location_name = null;
        target.tv_address = null;
    }
}
