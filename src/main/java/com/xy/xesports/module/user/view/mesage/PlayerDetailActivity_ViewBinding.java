/*
 * Connects PlayerDetailActivity's profile, order and contact views to its layout. The constructor
 * assigns seventeen fields and puts one shared onClick handler on five views. Three of those five
 * are also fields, so one lookup feeds both. The back arrow and the more icon are click targets
 * only. Every lookup is required, so a missing id or a view of another type throws during
 * construction. unbind() nulls every field, removes all five listeners and throws if called again.
 */
package com.xy.xesports.module.user.view.mesage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds PlayerDetailActivity's views and sends its clicks to the annotated handler. unbind() undoes
 * both and may run only once.
 */
public class PlayerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until the first unbind().
   */
  private PlayerDetailActivity target;

  /**
   * The five fields below keep the clickable views so that unbind() can remove each listener.
   */
  private View ivContactBgView;

  private View tvContactMobileView;

  private View btnCancelView;

  private View ivRebackView;

  private View ivMoreView;

  @UiThread
  public PlayerDetailActivity_ViewBinding(PlayerDetailActivity target) {
    // Searches from the decor view, so the whole window's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerDetailActivity_ViewBinding(final PlayerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    // Checks that btn_switch is a SwitchButton before assigning it, so the layout must use that
    // widget.
    target.btn_switch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btn_switch'", SwitchButton.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    // One lookup yields both the field and the click target. castView checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_contact_bg, "field 'iv_contact_bg' and method 'onClick'");
    target.iv_contact_bg = Utils.castView(view, R.id.iv_contact_bg, "field 'iv_contact_bg'", ImageView.class);
    ivContactBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups with no listener, so these views are display only.
    target.tv_partner_name = Utils.findRequiredViewAsType(source, R.id.tv_partner_name, "field 'tv_partner_name'", TextView.class);
    target.tv_contact_default = Utils.findRequiredViewAsType(source, R.id.tv_contact_default, "field 'tv_contact_default'", TextView.class);
    // The contact number is both shown and clickable. Its taps reach onClick through the same
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_contact_mobile, "field 'tv_contact_mobile' and method 'onClick'");
    target.tv_contact_mobile = Utils.castView(view, R.id.tv_contact_mobile, "field 'tv_contact_mobile'", TextView.class);
    tvContactMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_partner_date = Utils.findRequiredViewAsType(source, R.id.tv_partner_date, "field 'tv_partner_date'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    // group_no_started is a ConstraintLayout Group, so its visibility applies to every view it
    // references at once.
    target.group_no_started = Utils.findRequiredViewAsType(source, R.id.group_no_started, "field 'group_no_started'", Group.class);
    // The cancel button is bound as a Button, so the layout must declare it as one or the cast
    // throws.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    // A rapid second tap is dropped while the first is being handled, so onClick is not run twice
    // for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact section is bound as a ConstraintLayout, so the layout must declare it as one or
    // the cast throws.
    target.cl_contact = Utils.findRequiredViewAsType(source, R.id.cl_contact, "field 'cl_contact'", ConstraintLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The back arrow is bound only for its listener, and ivRebackView keeps it for removal.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The more icon likewise has no field. Only ivMoreView holds it, so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerDetailActivity target = this.target;
    // Clearing target before the other fields makes a second call fail at this check instead of on
    // a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any code in the activity that runs afterwards must check the views
    // before use.
    target.tv_title = null;
    target.tv_game = null;
    target.btn_switch = null;
    target.iv_avatar = null;
    target.iv_contact_bg = null;
    target.tv_partner_name = null;
    target.tv_contact_default = null;
    target.tv_contact_mobile = null;
    target.tv_order_time = null;
    target.tv_partner_date = null;
    target.tv_shop_name = null;
    target.tv_shop_address = null;
    target.tv_order_price = null;
    target.group_no_started = null;
    target.btn_cancel = null;
    target.cl_contact = null;
    target.tv_status = null;

    // Each listener is removed and each stored view dropped, so the views stop referring to the
    // activity's handler.
    ivContactBgView.setOnClickListener(null);
    ivContactBgView = null;
    tvContactMobileView.setOnClickListener(null);
    tvContactMobileView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
