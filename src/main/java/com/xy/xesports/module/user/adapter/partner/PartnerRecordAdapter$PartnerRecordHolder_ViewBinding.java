/*
 * Attaches the eight view fields of PartnerRecordAdapter's record row holder to views found by id
 * in the row layout, including a custom SwitchButton and a ConstraintLayout Group, and clears them
 * on unbind. ButterKnife.bind in the holder's constructor creates this object. Every field is
 * looked up with findRequiredViewAsType, so a missing id or a wrong view class throws when the row
 * is created.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;
import com.xy.xesports.module.user.view.mesage.SwitchButton;

public class PartnerRecordAdapter$PartnerRecordHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a later unbind throws instead of clearing the fields twice.
     */
    private PartnerRecordAdapter.PartnerRecordHolder target;

    public PartnerRecordAdapter$PartnerRecordHolder_ViewBinding(PartnerRecordAdapter.PartnerRecordHolder target, View source) {
        this.target = target;

        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_partner_date = Utils.findRequiredViewAsType(source, R.id.tv_partner_date, "field 'tv_partner_date'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // The expected class must match the view declared under btn_switch in the layout, which
        // here is the app's own SwitchButton.
        target.btn_switch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btn_switch'", SwitchButton.class);
        target.group_no_started = Utils.findRequiredViewAsType(source, R.id.group_no_started, "field 'group_no_started'", Group.class);
    }

    @Override
    public void unbind() {
        PartnerRecordAdapter.PartnerRecordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before the fields are cleared, so the fields can only be
        // cleared once.
        this.target = null;

        target.iv_avatar = null;
        target.tv_user_name = null;
        target.tv_partner_date = null;
        target.tv_shop_name = null;
        target.tv_shop_address = null;
        target.tv_status = null;
        target.btn_switch = null;
        target.group_no_started = null;
    }
}
