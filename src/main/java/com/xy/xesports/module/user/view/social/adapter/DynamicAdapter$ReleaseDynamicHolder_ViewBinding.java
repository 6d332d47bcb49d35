/*
 * Binds the camera icon of the release tile into ReleaseDynamicHolder and clears it again on
 * unbind. Construction throws if iv_camera is missing or not an ImageView.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class DynamicAdapter$ReleaseDynamicHolder_ViewBinding implements Unbinder {
    private DynamicAdapter.ReleaseDynamicHolder target;

    @UiThread
    public DynamicAdapter$ReleaseDynamicHolder_ViewBinding(DynamicAdapter.ReleaseDynamicHolder target, View source) {
        this.target = target;

        target.iv_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicAdapter.ReleaseDynamicHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_camera = null;
    }
}
