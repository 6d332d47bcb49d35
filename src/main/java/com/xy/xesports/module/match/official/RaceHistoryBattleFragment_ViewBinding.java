/*
 * Connects a fragment to the views of its layout and later releases them. The constructor looks up
 * each view by resource id in the given root view and stores it in a matching field of the
 * fragment, covering two team blocks, a group and a no-data label. unbind() must be called at most
 * once after construction; it clears every one of those fields.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RaceHistoryBattleFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind() sets it to null, which marks the binding as cleared.
     */
    private RaceHistoryBattleFragment target;

    /**
     * Each lookup requires the view to exist and have the stated type, otherwise it fails with an
     * exception whose message includes the quoted field name.
     */
    public RaceHistoryBattleFragment_ViewBinding(RaceHistoryBattleFragment target, View source) {
        this.target = target;

        target.iv_team_top = Utils.findRequiredViewAsType(source, R.id.iv_team_top, "field 'iv_team_top'", ImageView.class);
        target.tv_team_top_name = Utils.findRequiredViewAsType(source, R.id.tv_team_top_name, "field 'tv_team_top_name'", TextView.class);
        target.rv_team_top_record = Utils.findRequiredViewAsType(source, R.id.rv_team_top_record, "field 'rv_team_top_record'", RecyclerView.class);
        target.tv_team_top = Utils.findRequiredViewAsType(source, R.id.tv_team_top, "field 'tv_team_top'", TextView.class);
        target.iv_team_bottom = Utils.findRequiredViewAsType(source, R.id.iv_team_bottom, "field 'iv_team_bottom'", ImageView.class);
        target.tv_team_bottom_name = Utils.findRequiredViewAsType(source, R.id.tv_team_bottom_name, "field 'tv_team_bottom_name'", TextView.class);
        target.rv_team_bottom_record = Utils.findRequiredViewAsType(source, R.id.rv_team_bottom_record, "field 'rv_team_bottom_record'", RecyclerView.class);
        target.tv_team_bottom = Utils.findRequiredViewAsType(source, R.id.tv_team_bottom, "field 'tv_team_bottom'", TextView.class);

        target.group_battle_record = Utils.findRequiredViewAsType(source, R.id.group_battle_record, "field 'group_battle_record'", Group.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        RaceHistoryBattleFragment target = this.target;
        // A second unbind() call finds target already null and fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment itself is still alive.
        target.iv_team_top = null;
        target.tv_team_top_name = null;
        target.rv_team_top_record = null;
        target.tv_team_top = null;
        target.iv_team_bottom = null;
        target.tv_team_bottom_name = null;
        target.rv_team_bottom_record = null;
        target.tv_team_bottom = null;
        target.group_battle_record = null;
        target.tv_no_data = null;
    }
}
