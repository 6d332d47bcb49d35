/*
 * Binds RecommendHomeFragment's fields to views under a given root: a scroll container, a refresh
 * layout, a banner, several lists, three radio buttons, and the merchant, competition and partner
 * decorations. All three radio buttons report state changes to onRadioCheck, and all three
 * merchant containers report clicks to onClick, so those handlers can tell their callers apart
 * only by the view they receive. Each view that has a listener is also kept in a private field,
 * which unbind() uses to detach listeners after it has nulled the fragment's fields. unbind() may
 * run only once.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.ui.StickyScrollView;

public class RecommendHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null means the bindings are already released.
   */
  private RecommendHomeFragment target;

  /**
   * Each of the six view fields below holds a view that got a listener, so unbind() can still
   * reach it after the matching fragment field is nulled.
   */
  private View view7f08031d;

  private View view7f08031b;

  private View view7f08031c;

  private View view7f0800da;

  private View view7f0800d7;

  private View view7f0800d8;

  /**
   * This is the only constructor, so the caller must pass the inflated root view. Each lookup
   * searches that root and throws if the id is absent or the view has another type, so the layout
   * must contain every id listed here.
   */
  public RecommendHomeFragment_ViewBinding(final RecommendHomeFragment target, View source) {
    this.target = target;

    // Reused for the views that need both a field and a listener, so one lookup serves both.
    View view;
    target.nsv_content = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsv_content'", StickyScrollView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", XBanner.class);
    target.rv_icon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'rv_icon'", RecyclerView.class);
    target.cl_partner = Utils.findRequiredViewAsType(source, R.id.cl_partner, "field 'cl_partner'", ConstraintLayout.class);
    target.rv_partner = Utils.findRequiredViewAsType(source, R.id.rv_partner, "field 'rv_partner'", RecyclerView.class);
    target.rv_week = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rv_week'", RecyclerView.class);
    target.rv_month = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rv_month'", RecyclerView.class);
    target.rv_competition_random = Utils.findRequiredViewAsType(source, R.id.rv_competition_random, "field 'rv_competition_random'", RecyclerView.class);
    // The description string names both the field and the method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.rb_week, "field 'rb_week' and method 'onRadioCheck'");
    target.rb_week = Utils.castView(view, R.id.rb_week, "field 'rb_week'", RadioButton.class);
    view7f08031d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // CompoundButton calls this on every state change, so onRadioCheck sees the button losing
        // its check as well as gaining it, and p1 tells which.
        target.onRadioCheck(p0, p1);
      }
    });
    // Same pattern as rb_week: one lookup, a cast into the field, and a listener forwarding to the
    // same onRadioCheck.
    view = Utils.findRequiredView(source, R.id.rb_month, "field 'rb_month' and method 'onRadioCheck'");
    target.rb_month = Utils.castView(view, R.id.rb_month, "field 'rb_month'", RadioButton.class);
    view7f08031b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // Third and last radio button. All three share one handler, so p0 is the only way that handler
    // can tell them apart.
    view = Utils.findRequiredView(source, R.id.rb_random, "field 'rb_random' and method 'onRadioCheck'");
    target.rb_random = Utils.castView(view, R.id.rb_random, "field 'rb_random'", RadioButton.class);
    view7f08031c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // The single merchant container is clickable; the image, cover, icon and name views that
    // follow are bound as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.cl_merchant_single, "field 'cl_merchant_single' and method 'onClick'");
    target.cl_merchant_single = Utils.castView(view, R.id.cl_merchant_single, "field 'cl_merchant_single'", ConstraintLayout.class);
    view7f0800da = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so fast double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_merchant_single = Utils.findRequiredViewAsType(source, R.id.iv_merchant_single, "field 'iv_merchant_single'", ImageView.class);
    target.iv_merchant_cover = Utils.findRequiredViewAsType(source, R.id.iv_merchant_cover, "field 'iv_merchant_cover'", ImageView.class);
    target.iv_merchant_icon = Utils.findRequiredViewAsType(source, R.id.iv_merchant_icon, "field 'iv_merchant_icon'", ImageView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    // Left container of the two-merchant layout; its clicks go to the same onClick as the single
    // container and the right container.
    view = Utils.findRequiredView(source, R.id.cl_merchant_double_left, "field 'cl_merchant_double_left' and method 'onClick'");
    target.cl_merchant_double_left = Utils.castView(view, R.id.cl_merchant_double_left, "field 'cl_merchant_double_left'", ConstraintLayout.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_merchant_double_left = Utils.findRequiredViewAsType(source, R.id.iv_merchant_double_left, "field 'iv_merchant_double_left'", ImageView.class);
    target.iv_merchant_double_left_icon = Utils.findRequiredViewAsType(source, R.id.iv_merchant_double_left_icon, "field 'iv_merchant_double_left_icon'", ImageView.class);
    target.tv_merchant_double_left_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_double_left_name, "field 'tv_merchant_double_left_name'", TextView.class);
    // Right container, the third view forwarding to onClick; the handler can distinguish the three
    // only through p0.
    view = Utils.findRequiredView(source, R.id.cl_merchant_double_right, "field 'cl_merchant_double_right' and method 'onClick'");
    target.cl_merchant_double_right = Utils.castView(view, R.id.cl_merchant_double_right, "field 'cl_merchant_double_right'", ConstraintLayout.class);
    view7f0800d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_merchant_double_right = Utils.findRequiredViewAsType(source, R.id.iv_merchant_double_right, "field 'iv_merchant_double_right'", ImageView.class);
    target.iv_merchant_double_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_merchant_double_right_icon, "field 'iv_merchant_double_right_icon'", ImageView.class);
    target.tv_merchant_double_right_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_double_right_name, "field 'tv_merchant_double_right_name'", TextView.class);
    // From here to the end, every lookup binds a field only: none of these views gets a listener,
    // so none needs a stored reference.
    target.rv_merchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'rv_merchant'", RecyclerView.class);
    target.iv_national_bg = Utils.findRequiredViewAsType(source, R.id.iv_national_bg, "field 'iv_national_bg'", ImageView.class);
    target.iv_merchant_left = Utils.findRequiredViewAsType(source, R.id.iv_merchant_left, "field 'iv_merchant_left'", ImageView.class);
    target.iv_merchant_double_left_cover = Utils.findRequiredViewAsType(source, R.id.iv_merchant_double_left_cover, "field 'iv_merchant_double_left_cover'", ImageView.class);
    target.iv_merchant_right = Utils.findRequiredViewAsType(source, R.id.iv_merchant_right, "field 'iv_merchant_right'", ImageView.class);
    target.iv_merchant_double_right_cover = Utils.findRequiredViewAsType(source, R.id.iv_merchant_double_right_cover, "field 'iv_merchant_double_right_cover'", ImageView.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tv_merchant'", TextView.class);
    target.iv_competition_left = Utils.findRequiredViewAsType(source, R.id.iv_competition_left, "field 'iv_competition_left'", ImageView.class);
    target.iv_competition_right = Utils.findRequiredViewAsType(source, R.id.iv_competition_right, "field 'iv_competition_right'", ImageView.class);
    target.tv_competition = Utils.findRequiredViewAsType(source, R.id.tv_competition, "field 'tv_competition'", TextView.class);
    target.iv_partner_left = Utils.findRequiredViewAsType(source, R.id.iv_partner_left, "field 'iv_partner_left'", ImageView.class);
    target.iv_partner_right = Utils.findRequiredViewAsType(source, R.id.iv_partner_right, "field 'iv_partner_right'", ImageView.class);
    target.tv_partner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'tv_partner'", TextView.class);
  }

  /**
   * Clears references in two passes: first every fragment field, then the listeners on the six
   * stored views, dropping each stored view afterwards.
   */
  @Override
  public void unbind() {
    RecommendHomeFragment target = this.target;
    // Calling unbind() twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call hits the check above even if a step below
    // throws.
    this.target = null;

    // After these assignments the fragment holds no view references, so fragment code must not
    // dereference these fields after unbind().
    target.nsv_content = null;
    target.srl_refresh = null;
    target.banner_home = null;
    target.rv_icon = null;
    target.cl_partner = null;
    target.rv_partner = null;
    target.rv_week = null;
    target.rv_month = null;
    target.rv_competition_random = null;
    target.rb_week = null;
    target.rb_month = null;
    target.rb_random = null;
    target.cl_merchant_single = null;
    target.iv_merchant_single = null;
    target.iv_merchant_cover = null;
    target.iv_merchant_icon = null;
    target.tv_merchant_name = null;
    target.cl_merchant_double_left = null;
    target.iv_merchant_double_left = null;
    target.iv_merchant_double_left_icon = null;
    target.tv_merchant_double_left_name = null;
    target.cl_merchant_double_right = null;
    target.iv_merchant_double_right = null;
    target.iv_merchant_double_right_icon = null;
    target.tv_merchant_double_right_name = null;
    target.rv_merchant = null;
    target.iv_national_bg = null;
    target.iv_merchant_left = null;
    target.iv_merchant_double_left_cover = null;
    target.iv_merchant_right = null;
    target.iv_merchant_double_right_cover = null;
    target.tv_merchant = null;
    target.iv_competition_left = null;
    target.iv_competition_right = null;
    target.tv_competition = null;
    target.iv_partner_left = null;
    target.iv_partner_right = null;
    target.tv_partner = null;

    ((CompoundButton) view7f08031d).setOnCheckedChangeListener(null);
    // The radio listener was removed through this stored view because target.rb_week is already
    // null; dropping the view afterwards leaves the binding holding nothing.
    view7f08031d = null;
    ((CompoundButton) view7f08031b).setOnCheckedChangeListener(null);
    view7f08031b = null;
    ((CompoundButton) view7f08031c).setOnCheckedChangeListener(null);
    view7f08031c = null;
    // A null click listener detaches the forwarding listener, so this container no longer reaches
    // the fragment's onClick.
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
  }
}
