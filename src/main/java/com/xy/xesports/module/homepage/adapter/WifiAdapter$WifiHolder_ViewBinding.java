/*
 * Binds WifiAdapter.WifiHolder to its row by finding the wifi name text and the signal image by
 * id, and clears both fields again on unbind.
 */
package com.xy.xesports.module.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class WifiAdapter$WifiHolder_ViewBinding implements Unbinder {

    private WifiAdapter.WifiHolder target;

    /**
     * Throws with the field name in the message if either id is missing from source or the view
     * has another type.
     */
    public WifiAdapter$WifiHolder_ViewBinding(WifiAdapter.WifiHolder target, View source) {
        this.target = target;
        target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
        target.iv_wifi_sign = Utils.findRequiredViewAsType(source, R.id.iv_wifi_sign, "field 'iv_wifi_sign'", ImageView.class);
    }

    @Override
    public void unbind() {
        WifiAdapter.WifiHolder target = this.target;
        // A repeated unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_wifi_name = null;
        target.iv_wifi_sign = null;
    }
}
