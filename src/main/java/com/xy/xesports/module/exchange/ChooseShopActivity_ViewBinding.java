/*
 * Connects a ChooseShopActivity to its views and click handling. The constructor finds each
 * required view by id under the given root and stores it in the activity's fields. It gives the
 * place-order button and the back icon debounced listeners that pass clicks to the activity's
 * onClick. The one-argument form uses the window's decor view as the root, so the content view
 * must already be set. unbind undoes this once: it nulls the fields, detaches both listeners and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ChooseShopActivity_ViewBinding implements Unbinder {
    private ChooseShopActivity target;
    /**
     * Kept only so unbind can detach the place-order button's listener.
     */
    private View view7f080087;
    /**
     * Kept only so unbind can detach the back icon's listener, since that view has no field on the
     * activity.
     */
    private View view7f08025d;

    public ChooseShopActivity_ViewBinding(ChooseShopActivity target) {
        // Uses the decor view as the search root, so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseShopActivity_ViewBinding(final ChooseShopActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
        target.rv_number = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'rv_number'", RecyclerView.class);
        target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
        // The view is fetched untyped first, because the same reference is cast for the field and
        // then also gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_place_order, "field 'btn_place_order' and method 'onClick'");
        target.btn_place_order = Utils.castView(view, R.id.btn_place_order, "field 'btn_place_order'", Button.class);
        view7f080087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        // Only a listener is bound here, so a missing iv_reback still fails even though the
        // activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
        view7f08025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseShopActivity target = this.target;
        // Clearing target first turns a repeated unbind into an exception instead of a second pass
        // over nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rv_date = null;
        target.rv_number = null;
        target.rv_time = null;
        target.btn_place_order = null;
        target.tv_no_data = null;

        // Detaching the listeners stops late clicks from reaching an activity whose fields are
        // already null.
        view7f080087.setOnClickListener(null);
        view7f080087 = null;
        view7f08025d.setOnClickListener(null);
        view7f08025d = null;
    }
}
