/*
 * Connects each DynamicHolder field to its view in a post card layout, and later clears those
 * references. The constructor looks up nine views by id under the given root view and assigns them
 * to the holder's fields. unbind nulls the same fields once, so it must run after the constructor
 * and only one time.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class DynamicAdapter$DynamicHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
     */
    private DynamicAdapter.DynamicHolder target;

    @UiThread
    public DynamicAdapter$DynamicHolder_ViewBinding(DynamicAdapter.DynamicHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type. The inflated layout must therefore contain all nine ids with matching view
        // classes.
        target.cl_user = Utils.findRequiredViewAsType(source, R.id.cl_user, "field 'cl_user'", ConstraintLayout.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_like_status = Utils.findRequiredViewAsType(source, R.id.iv_like_status, "field 'iv_like_status'", ImageView.class);
        target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
        target.iv_video_type = Utils.findRequiredViewAsType(source, R.id.iv_video_type, "field 'iv_video_type'", ImageView.class);
        target.tv_examine_status = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tv_examine_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicAdapter.DynamicHolder target = this.target;
        // Clearing target before the fields means a repeated unbind throws here instead of nulling
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_user = null;
        target.iv_cover = null;
        target.tv_title = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.iv_like_status = null;
        target.tv_like_num = null;
        target.iv_video_type = null;
        target.tv_examine_status = null;
    }
}
