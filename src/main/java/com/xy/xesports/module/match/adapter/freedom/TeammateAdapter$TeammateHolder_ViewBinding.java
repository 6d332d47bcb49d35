/*
 * Finds the avatar, kick icon, name and phone views of an invite-teammate row and assigns them to
 * the holder's fields, then clears them on unbind. Each lookup throws if its id is missing from
 * the layout. A second unbind throws because the first one nulls the target.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class TeammateAdapter$TeammateHolder_ViewBinding implements Unbinder {
    private TeammateAdapter.TeammateHolder target;

    @UiThread
    public TeammateAdapter$TeammateHolder_ViewBinding(TeammateAdapter.TeammateHolder target,
                                                      View source) {
        this.target = target;

        target.iv_teammate = Utils.findRequiredViewAsType(source, R.id.iv_teammate, "field 'iv_teammate'", ImageView.class);
        target.iv_teammate_kick = Utils.findRequiredViewAsType(source, R.id.iv_teammate_kick, "field 'iv_teammate_kick'", ImageView.class);
        target.tv_teammate_name = Utils.findRequiredViewAsType(source, R.id.tv_teammate_name, "field 'tv_teammate_name'", TextView.class);
        target.tv_teammate_mobile = Utils.findRequiredViewAsType(source, R.id.tv_teammate_mobile, "field 'tv_teammate_mobile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeammateAdapter.TeammateHolder target = this.target;
        // Because target is nulled before the fields, any repeat call hits this guard instead of
        // clearing an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_teammate = null;
        target.iv_teammate_kick = null;
        target.tv_teammate_name = null;
        target.tv_teammate_mobile = null;
    }
}
