/*
 * Connects UserFragment's view fields and click methods to the views of a given layout. The
 * constructor looks up each id in the source view, assigns the target's view fields, and gives
 * each clickable view a debounced listener that forwards to onClick or onCommonClick. The
 * clickable views are also kept in private fields. unbind reverses this exactly once: it clears
 * the target's view fields, removes every listener and drops the stored views, and a second call
 * throws.
 */
package com.xy.xesports.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
     */
    private UserFragment target;

    /**
     * The clickable views are stored only so unbind can detach their listeners; nothing else reads
     * them.
     */
    private View tvVipView;
    private View clPartnerView;
    private View clServerView;
    private View clAboutUsView;
    private View clExchangeOrderView;
    private View clSignUpRecordsView;
    private View clPartnerRecordsView;
    private View clTaskView;
    private View clMessageView;
    private View tvRechargeView;
    private View ivSettingView;
    private View viewAccountBgView;
    private View viewNoOpenBgView;
    private View ivCodeView;
    private View tvCashCodeView;
    private View viewUserView;
    private View tvImmediatelyOpenedView;
    private View viewIntegralView;
    private View viewXCoinView;

    /**
     * Every listed id must exist under source. If one is missing, construction stops partway and
     * leaves the target with only the fields assigned before that lookup.
     */
    public UserFragment_ViewBinding(UserFragment target, View source) {
        this.target = target;

        // Reused as scratch for each lookup that also needs a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is not of the given class; the description string only names the field in that error
        // message.
        target.iv_user_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_user_head_portrait, "field 'iv_user_head_portrait'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        // tv_vip is both a field and a click target, so it is found once as a plain View, cast for
        // the field, and then given its listener. One description string covers both roles.
        view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'onClick'");
        target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", TextView.class);
        tvVipView = view;
        // The debouncing listener ignores further clicks until the main thread runs its reset, so
        // a quick double tap triggers only one navigation or dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These are ConstraintLayout Groups, so the visibility set on them in UserFragment applies
        // to every view they reference.
        target.group_user_no_login = Utils.findRequiredViewAsType(source, R.id.group_user_no_login, "field 'group_user_no_login'", Group.class);
        target.group_user_login = Utils.findRequiredViewAsType(source, R.id.group_user_login, "field 'group_user_login'", Group.class);
        target.tv_integral_balance = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance, "field 'tv_integral_balance'", TextView.class);
        target.tv_x_coin_balance = Utils.findRequiredViewAsType(source, R.id.tv_x_coin_balance, "field 'tv_x_coin_balance'", TextView.class);
        // The badge text has no listener; taps in the message area are handled through cl_message.
        target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", TextView.class);
        // Same field-plus-listener pattern as tv_vip. Taps go to onClick, which applies its
        // network and login checks before opening the partner screen.
        view = Utils.findRequiredView(source, R.id.cl_partner, "field 'cl_partner' and method 'onClick'");
        target.cl_partner = Utils.castView(view, R.id.cl_partner, "field 'cl_partner'", ConstraintLayout.class);
        clPartnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // cl_server and cl_about_us are not fields on the target; they are bound only to forward
        // taps to onCommonClick.
        view = Utils.findRequiredView(source, R.id.cl_server, "method 'onCommonClick'");
        clServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_about_us, "method 'onCommonClick'");
        clAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommonClick(p0);
            }
        });
        // From here on, each view is bound only for its click, forwarded to onClick. Each id must
        // match a case in onClick's switch, or the tap falls through to the default branch and
        // does nothing.
        view = Utils.findRequiredView(source, R.id.cl_exchange_order, "method 'onClick'");
        clExchangeOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_sign_up_records, "method 'onClick'");
        clSignUpRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_partner_records, "method 'onClick'");
        clPartnerRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_task, "method 'onClick'");
        clTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_message, "method 'onClick'");
        clMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_account_bg, "method 'onClick'");
        viewAccountBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_no_open_bg, "method 'onClick'");
        viewNoOpenBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_code, "method 'onClick'");
        ivCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cash_code, "method 'onClick'");
        tvCashCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_user, "method 'onClick'");
        viewUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_immediately_opened, "method 'onClick'");
        tvImmediatelyOpenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_integral, "method 'onClick'");
        viewIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_x_coin, "method 'onClick'");
        viewXCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserFragment target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the guard above fires for any later call.
        this.target = null;

        // After this the target's view fields are null, which is why UserFragment's network
        // callbacks check tv_message_num for null.
        target.iv_user_head_portrait = null;
        target.tv_user_name = null;
        target.tv_phone = null;
        target.tv_vip = null;
        target.group_user_no_login = null;
        target.group_user_login = null;
        target.tv_integral_balance = null;
        target.tv_x_coin_balance = null;
        target.tv_message_num = null;
        target.cl_partner = null;

        // Each listener captured the constructor's target argument, so nulling this.target alone
        // would not release the fragment. Removing the listeners also stops a late click from
        // reaching fragment methods whose views are now null.
        tvVipView.setOnClickListener(null);
        tvVipView = null;
        clPartnerView.setOnClickListener(null);
        clPartnerView = null;
        clServerView.setOnClickListener(null);
        clServerView = null;
        clAboutUsView.setOnClickListener(null);
        clAboutUsView = null;
        clExchangeOrderView.setOnClickListener(null);
        clExchangeOrderView = null;
        clSignUpRecordsView.setOnClickListener(null);
        clSignUpRecordsView = null;
        clPartnerRecordsView.setOnClickListener(null);
        clPartnerRecordsView = null;
        clTaskView.setOnClickListener(null);
        clTaskView = null;
        clMessageView.setOnClickListener(null);
        clMessageView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        viewAccountBgView.setOnClickListener(null);
        viewAccountBgView = null;
        viewNoOpenBgView.setOnClickListener(null);
        viewNoOpenBgView = null;
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
        tvCashCodeView.setOnClickListener(null);
        tvCashCodeView = null;
        viewUserView.setOnClickListener(null);
        viewUserView = null;
        tvImmediatelyOpenedView.setOnClickListener(null);
        tvImmediatelyOpenedView = null;
        viewIntegralView.setOnClickListener(null);
        viewIntegralView = null;
        viewXCoinView.setOnClickListener(null);
        viewXCoinView = null;
    }
}
