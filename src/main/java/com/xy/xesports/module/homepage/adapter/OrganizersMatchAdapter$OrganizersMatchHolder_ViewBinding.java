/*
 * Connects an OrganizersMatchAdapter.OrganizersMatchHolder to its row layout. It looks up seven
 * required child views by id and stores them in the holder's fields, and it clears those fields
 * again on unbind. The constructor must run against the inflated row view. Unbind works once,
 * after which the binding holds no holder.
 */
package com.xy.xesports.module.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class OrganizersMatchAdapter$OrganizersMatchHolder_ViewBinding implements Unbinder {

    private OrganizersMatchAdapter.OrganizersMatchHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is missing from source or the
     * view is of another type. A layout change that drops or retypes one of these views therefore
     * fails when the holder is created, not later when a field is used.
     */
    public OrganizersMatchAdapter$OrganizersMatchHolder_ViewBinding(OrganizersMatchAdapter.OrganizersMatchHolder target, View source) {
        this.target = target;
        target.iv_organizers_match = Utils.findRequiredViewAsType(source, R.id.iv_organizers_match, "field 'iv_organizers_match'", ImageView.class);
        target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
        target.tv_game_start = Utils.findRequiredViewAsType(source, R.id.tv_game_start, "field 'tv_game_start'", TextView.class);
        target.tv_match_address = Utils.findRequiredViewAsType(source, R.id.tv_match_address, "field 'tv_match_address'", TextView.class);
        target.tv_match_fee = Utils.findRequiredViewAsType(source, R.id.tv_match_fee, "field 'tv_match_fee'", TextView.class);
        target.tv_match_reward = Utils.findRequiredViewAsType(source, R.id.tv_match_reward, "field 'tv_match_reward'", TextView.class);
        target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    }

    @Override
    public void unbind() {
        OrganizersMatchAdapter.OrganizersMatchHolder target = this.target;
        // A second unbind ends here with an exception, because the first call already set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes any later unbind call fail
        // instead of touching the holder again.
        this.target = null;

        target.iv_organizers_match = null;
        target.tv_game_name = null;
        target.tv_game_start = null;
        target.tv_match_address = null;
        target.tv_match_fee = null;
        target.tv_match_reward = null;
        target.tv_reward = null;
    }
}
