/*
 * Binds the image view of a DynamicImageHolder by id and clears it on unbind. Construction throws
 * if iv_image is missing or not an ImageView, and a second unbind throws because target is already
 * null.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class DynamicImageAdapter$DynamicImageHolder_ViewBinding implements Unbinder {
    private DynamicImageAdapter.DynamicImageHolder target;

    @UiThread
    public DynamicImageAdapter$DynamicImageHolder_ViewBinding(DynamicImageAdapter.DynamicImageHolder target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicImageAdapter.DynamicImageHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
    }
}
