/*
 * Looks up each view of an official game result row inside the given root view and stores it in
 * the matching field of the holder, then clears those fields again on unbind. The constructor must
 * run first, and unbind may run only once because a second call finds no target and throws.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class OfficialGameResultAdapter$OfficialGameResultHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set in the constructor and nulled by unbind, which is how a
     * repeated unbind is detected.
     */
    private OfficialGameResultAdapter.OfficialGameResultHolder target;

    @UiThread
    public OfficialGameResultAdapter$OfficialGameResultHolder_ViewBinding(OfficialGameResultAdapter.OfficialGameResultHolder target,
                                                                          View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the inflated layout, so a layout missing any
        // of these ids fails when the holder is created rather than later with a null field.
        // view_item stays a plain View because the adapter only sets a click listener on it.
        target.view_item = Utils.findRequiredView(source, R.id.view_item, "field 'view_item'");
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_competition_type = Utils.findRequiredViewAsType(source, R.id.tv_competition_type, "field 'tv_competition_type'", TextView.class);
        target.tv_competition_step = Utils.findRequiredViewAsType(source, R.id.tv_competition_step, "field 'tv_competition_step'", TextView.class);
        target.tv_competition_battle_type = Utils.findRequiredViewAsType(source, R.id.tv_competition_battle_type, "field 'tv_competition_battle_type'", TextView.class);
        // Typed as RecyclerView because the adapter gives it its own layout manager and a nested
        // avatar adapter.
        target.rv_teammate = Utils.findRequiredViewAsType(source, R.id.rv_teammate, "field 'rv_teammate'", RecyclerView.class);
        target.tv_win = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tv_win'", TextView.class);
        target.tv_score_name = Utils.findRequiredViewAsType(source, R.id.tv_score_name, "field 'tv_score_name'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_teammate = Utils.findRequiredViewAsType(source, R.id.tv_teammate, "field 'tv_teammate'", TextView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfficialGameResultAdapter.OfficialGameResultHolder target = this.target;
        // The first unbind nulls target, so calling it again throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.view_item = null;
        target.tv_date = null;
        target.tv_competition_type = null;
        target.tv_competition_step = null;
        target.tv_competition_battle_type = null;
        target.rv_teammate = null;
        target.tv_win = null;
        target.tv_score_name = null;
        target.tv_score = null;
        target.tv_teammate = null;
        target.iv_status = null;
    }
}
