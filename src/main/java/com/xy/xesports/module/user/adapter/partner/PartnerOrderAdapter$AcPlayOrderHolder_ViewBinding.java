/*
 * Attaches the eight view fields of PartnerOrderAdapter's order row holder to views found by id
 * under the row's root, and detaches them again. ButterKnife.bind in the holder's constructor
 * creates this object. The constructor fills every field through Utils.findRequiredViewAsType, and
 * unbind later sets the same fields back to null.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PartnerOrderAdapter$AcPlayOrderHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private PartnerOrderAdapter.AcPlayOrderHolder target;

    public PartnerOrderAdapter$AcPlayOrderHolder_ViewBinding(PartnerOrderAdapter.AcPlayOrderHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view is not of the given class, so the layout and the holder must change together.
        target.iv_customer_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_customer_head_portrait, "field 'iv_customer_head_portrait'", ImageView.class);
        target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
        target.btn_confirm_customer = Utils.findRequiredViewAsType(source, R.id.btn_confirm_customer, "field 'btn_confirm_customer'", Button.class);
        target.btn_no_customer = Utils.findRequiredViewAsType(source, R.id.btn_no_customer, "field 'btn_no_customer'", Button.class);
        target.tv_date_of_reservation = Utils.findRequiredViewAsType(source, R.id.tv_date_of_reservation, "field 'tv_date_of_reservation'", TextView.class);
        target.tv_store_address = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
        target.group_start = Utils.findRequiredViewAsType(source, R.id.group_start, "field 'group_start'", Group.class);
        target.tv_finished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tv_finished'", TextView.class);
    }

    @Override
    public void unbind() {
        PartnerOrderAdapter.AcPlayOrderHolder target = this.target;
        // Unbinding twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_customer_head_portrait = null;
        target.tv_customer_name = null;
        target.btn_confirm_customer = null;
        target.btn_no_customer = null;
        target.tv_date_of_reservation = null;
        target.tv_store_address = null;
        target.group_start = null;
        target.tv_finished = null;
    }
}
