/*
 * Binds a SettingMainActivity to its view tree. The constructor looks up three TextViews by
 * resource id and stores them in the activity's fields. It then finds five clickable views and
 * gives each a debouncing listener, which drops rapid repeat clicks; every listener calls the
 * activity's single onClick(View), which tells the views apart by id. The five view fields keep
 * those clickable views so that unbind() can detach their listeners later. unbind() may run only
 * once per instance: it clears the target first and throws if called again.
 */
package com.xy.xesports.module.user.view.setting.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null is the marker that unbind() has already run.
     */
    private SettingMainActivity target;

    /**
     * These hold the clickable views only so that unbind() can reach them again to remove the
     * listeners.
     */
    private View view7f080684;
    private View view7f0806d1;
    private View view7f0806be;
    private View view7f08025d;
    private View view7f08056f;

    @UiThread
    public SettingMainActivity_ViewBinding(SettingMainActivity target) {
        // Searches from the window's decor view, so any id in the whole window can be found. The
        // activity's content must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another type; the quoted text names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        // The single local is reused for each clickable view, and each one is copied into its own
        // field before the next lookup overwrites the local.
        view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
        view7f08025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_shipping_address, "method 'onClick'");
        view7f0806d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_account_pwd, "method 'onClick'");
        view7f080684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_payment_pwd, "method 'onClick'");
        view7f0806be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onClick'");
        view7f08056f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingMainActivity target = this.target;
        // A second call ends here, because the first call already nulled the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the views, so the guard above trips even if a later step
        // throws.
        this.target = null;

        target.tv_title = null;
        target.tv_phone = null;
        target.tv_version = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        view7f08025d.setOnClickListener(null);
        view7f08025d = null;
        view7f0806d1.setOnClickListener(null);
        view7f0806d1 = null;
        view7f080684.setOnClickListener(null);
        view7f080684 = null;
        view7f0806be.setOnClickListener(null);
        view7f0806be = null;
        view7f08056f.setOnClickListener(null);
        view7f08056f = null;
    }
}
