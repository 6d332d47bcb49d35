/*
 * Wires an ExchangeCateMainActivity to its layout: thirteen views are looked up by id and cast
 * into the activity's fields, and six views get click listeners. Five of those listeners call
 * onClick, and the receive-type text calls OnClick. The close icon gets a listener but no field.
 * Each listener is a DebouncingOnClickListener, which ignores further clicks until the current one
 * has been handled on the main thread. unbind nulls every field and detaches every listener, and
 * it can run only once.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class ExchangeCateMainActivity_ViewBinding implements Unbinder {
    private ExchangeCateMainActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners after the fields are
     * cleared.
     */
    private View storeNameClickView;
    private View receiveTypeClickView;
    private View iconClickView;
    private View dialogBgClickView;
    private View clearClickView;
    private View closeClickView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window.
     */
    public ExchangeCateMainActivity_ViewBinding(ExchangeCateMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeCateMainActivity_ViewBinding(final ExchangeCateMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. The description string only names the
        // field and method in that exception's message.
        view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name' and method 'onClick'");
        target.tv_store_name = Utils.castView(view, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        storeNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tab_status = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'tab_status'", CommonTabLayout.class);
        target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager2.class);
        // Unlike the other clickable views, the receive-type view dispatches to the activity's
        // OnClick method.
        view = Utils.findRequiredView(source, R.id.tv_receive_type, "field 'tv_receive_type' and method 'OnClick'");
        target.tv_receive_type = Utils.castView(view, R.id.tv_receive_type, "field 'tv_receive_type'", TextView.class);
        receiveTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_chooosed_status_icon = Utils.findRequiredViewAsType(source, R.id.tv_chooosed_status_icon, "field 'tv_chooosed_status_icon'", TextView.class);
        target.tv_red_remid = Utils.findRequiredViewAsType(source, R.id.tv_red_remid, "field 'tv_red_remid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_chooosed_status_icon, "field 'iv_chooosed_status_icon' and method 'onClick'");
        target.iv_chooosed_status_icon = Utils.castView(view, R.id.iv_chooosed_status_icon, "field 'iv_chooosed_status_icon'", ImageView.class);
        iconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_bottom_dialog = Utils.findRequiredViewAsType(source, R.id.rl_bottom_dialog, "field 'rl_bottom_dialog'", RelativeLayout.class);
        target.rv_selected_goods = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods, "field 'rv_selected_goods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.view_dialog_bg, "field 'view_dialog_bg' and method 'onClick'");
        // The dialog background is stored as a plain View, so no cast is needed.
        target.view_dialog_bg = view;
        dialogBgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClick'");
        target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hsv_title = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsv_title'", HorizontalScrollView.class);
        target.tv_merchant_business_status = Utils.findRequiredViewAsType(source, R.id.tv_merchant_business_status, "field 'tv_merchant_business_status'", TextView.class);
        // The close icon is bound only for its click, so no field of the activity is set for it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target first, so a second call throws instead of clearing the fields twice.
        ExchangeCateMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_store_name = null;
        target.tab_status = null;
        target.vp_order = null;
        target.tv_receive_type = null;
        target.tv_chooosed_status_icon = null;
        target.tv_red_remid = null;
        target.iv_chooosed_status_icon = null;
        target.rl_bottom_dialog = null;
        target.rv_selected_goods = null;
        target.view_dialog_bg = null;
        target.tv_clear = null;
        target.hsv_title = null;
        target.tv_merchant_business_status = null;

        // Removing the listeners drops their references to the activity, because each listener
        // calls back into target.
        storeNameClickView.setOnClickListener(null);
        storeNameClickView = null;
        receiveTypeClickView.setOnClickListener(null);
        receiveTypeClickView = null;
        iconClickView.setOnClickListener(null);
        iconClickView = null;
        dialogBgClickView.setOnClickListener(null);
        dialogBgClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
