/*
 * Connects FreedomCompetitionTimeChooseActivity's annotated fields and click handler to its layout
 * views, and releases them again. The constructor looks up each required view by id, and both
 * click targets forward to the activity's onClick through a debouncing listener. unbind clears the
 * fields and the listeners, and it may be called only once.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionTimeChooseActivity_ViewBinding implements Unbinder {
    private FreedomCompetitionTimeChooseActivity target;

    private View view7f08025d;
    private View view7f0806b6;

    public FreedomCompetitionTimeChooseActivity_ViewBinding(FreedomCompetitionTimeChooseActivity target) {
        // Uses the window's decor view as the root to search, so the content layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public FreedomCompetitionTimeChooseActivity_ViewBinding(final FreedomCompetitionTimeChooseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and it names the
        // field in the message.
        target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
        target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
        target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
        target.btn_place_order = Utils.findRequiredViewAsType(source, R.id.btn_place_order, "field 'btn_place_order'", Button.class);
        target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
        view7f08025d = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
        // dialogs or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_location_bg, "method 'onClick'");
        view7f0806b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreedomCompetitionTimeChooseActivity target = this.target;
        // A second call throws here instead of failing later on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header = null;
        target.rv_date = null;
        target.rv_time = null;
        target.btn_place_order = null;
        target.cl_no_data = null;

        // Removing the listeners stops the views from holding the activity after unbinding.
        view7f08025d.setOnClickListener(null);
        view7f08025d = null;
        view7f0806b6.setOnClickListener(null);
        view7f0806b6 = null;
    }
}
