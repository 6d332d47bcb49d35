/*
 * Binds RandomMatchAdapter.NewCompetitionHolder to its row by finding four required views by id
 * and assigning them to the holder's fields. unbind nulls those fields and releases the holder.
 */
package com.xy.xesports.module.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RandomMatchAdapter$NewCompetitionHolder_ViewBinding implements Unbinder {

    private RandomMatchAdapter.NewCompetitionHolder target;

    /**
     * Each lookup throws, naming the field, if the id is absent from source or the view has
     * another type, so a layout mismatch shows up as soon as the holder is built.
     */
    public RandomMatchAdapter$NewCompetitionHolder_ViewBinding(RandomMatchAdapter.NewCompetitionHolder target, View source) {
        this.target = target;
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    }

    @Override
    public void unbind() {
        RandomMatchAdapter.NewCompetitionHolder target = this.target;
        // Only the first unbind succeeds; target is cleared right after, so a repeated call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_bg = null;
        target.tv_name = null;
        target.tv_info = null;
        target.iv_tag = null;
    }
}
