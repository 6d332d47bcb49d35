/*
 * Connects SocialPersonMainActivity's sixteen view fields and sends clicks from nine views to its
 * single onClick, then releases all of it in unbind. The constructor finds each required view
 * under the source view and casts it to the field's type. Each clickable view gets a debouncing
 * listener and is kept in a private field so unbind can clear its listener later. The
 * official-auth, follow and fans views are bound for clicks only and set no activity field.
 */
package com.xy.xesports.module.user.view.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xy.xesports.R;

public class SocialPersonMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private SocialPersonMainActivity target;

  /**
   * These nine fields hold the views that have click listeners, so unbind can detach them after
   * the activity's fields are cleared.
   */
  private View ivCloseView;

  private View ivAvatarView;

  private View tvPersonSignView;

  private View tvEditView;

  private View tvPrivateLetterView;

  private View tvFollowStatusView;

  private View tvOfficialAuthView;

  private View clFollowView;

  private View clFansView;

  public SocialPersonMainActivity_ViewBinding(SocialPersonMainActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SocialPersonMainActivity_ViewBinding(final SocialPersonMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has a different type, so a layout change surfaces as soon as the screen binds.
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", CommonTabLayout.class);
    target.abl_bar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'abl_bar'", AppBarLayout.class);
    target.iv_bar_avatar = Utils.findRequiredViewAsType(source, R.id.iv_bar_avatar, "field 'iv_bar_avatar'", ImageView.class);
    target.tv_collapsed_name = Utils.findRequiredViewAsType(source, R.id.tv_collapsed_name, "field 'tv_collapsed_name'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // The same pattern repeats for every clickable field: find the view once, cast it into the
    // field, keep it, and attach a debouncing listener so rapid repeated taps do not each reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clicks reach one onClick, which has to tell the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_person_sign, "field 'tv_person_sign' and method 'onClick'");
    target.tv_person_sign = Utils.castView(view, R.id.tv_person_sign, "field 'tv_person_sign'", TextView.class);
    tvPersonSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tb_main = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tb_main'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_letter, "field 'tv_private_letter' and method 'onClick'");
    target.tv_private_letter = Utils.castView(view, R.id.tv_private_letter, "field 'tv_private_letter'", TextView.class);
    tvPrivateLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_status, "field 'tv_follow_status' and method 'onClick'");
    target.tv_follow_status = Utils.castView(view, R.id.tv_follow_status, "field 'tv_follow_status'", TextView.class);
    tvFollowStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The official-auth, follow and fans views have no activity field, only the click binding.
    view = Utils.findRequiredView(source, R.id.tv_official_auth, "method 'onClick'");
    tvOfficialAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_follow, "method 'onClick'");
    clFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_fans, "method 'onClick'");
    clFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialPersonMainActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tab_bar = null;
    target.abl_bar = null;
    target.iv_bar_avatar = null;
    target.tv_collapsed_name = null;
    target.iv_bg = null;
    target.iv_close = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_person_sign = null;
    target.tv_like_num = null;
    target.tv_follow_num = null;
    target.tv_fans_num = null;
    target.tb_main = null;
    target.tv_edit = null;
    target.tv_private_letter = null;
    target.tv_follow_status = null;

    // Removing the listeners drops their references to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvPersonSignView.setOnClickListener(null);
    tvPersonSignView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvPrivateLetterView.setOnClickListener(null);
    tvPrivateLetterView = null;
    tvFollowStatusView.setOnClickListener(null);
    tvFollowStatusView = null;
    tvOfficialAuthView.setOnClickListener(null);
    tvOfficialAuthView = null;
    clFollowView.setOnClickListener(null);
    clFollowView = null;
    clFansView.setOnClickListener(null);
    clFansView = null;
  }
}
