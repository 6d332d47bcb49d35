/*
 * Binds the single avatar ImageView of a teammate record row into the holder and clears it on
 * unbind. The lookup throws if iv_avatar is missing from the layout, and unbind throws if the
 * bindings were already cleared.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class TeammateRecordAdapter$TeammateRecordHolder_ViewBinding implements Unbinder {
    private TeammateRecordAdapter.TeammateRecordHolder target;

    @UiThread
    public TeammateRecordAdapter$TeammateRecordHolder_ViewBinding(TeammateRecordAdapter.TeammateRecordHolder target,
                                                                  View source) {
        this.target = target;

        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeammateRecordAdapter.TeammateRecordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind hit the guard above.
        this.target = null;

        target.iv_avatar = null;
    }
}
