/*
 * Binds the zoomable PhotoView of a PhotoBrowseHolder by id and clears it on unbind. Construction
 * throws if pv_photo is missing or of another type, and unbinding twice throws because target is
 * already null.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.xy.xesports.R;

public class DynamicImageBrowseAdapter$PhotoBrowseHolder_ViewBinding implements Unbinder {
    private DynamicImageBrowseAdapter.PhotoBrowseHolder target;

    @UiThread
    public DynamicImageBrowseAdapter$PhotoBrowseHolder_ViewBinding(DynamicImageBrowseAdapter.PhotoBrowseHolder target, View source) {
        this.target = target;

        target.pv_photo = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'pv_photo'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicImageBrowseAdapter.PhotoBrowseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv_photo = null;
    }
}
