/*
 * Connects the activity's fields to views in its layout and routes their events to onClick and
 * onCheckedChanged. The constructor looks up each view by id and fails if a required view is
 * missing or has the wrong type. It keeps every view that received a listener so that unbind can
 * detach it. unbind clears the target's fields and those listeners, and it may run only once.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class UploadMatchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private UploadMatchResultActivity target;

  /**
   * These view references are kept only so that unbind can remove the listener set on each one.
   */
  private View ivPicView;

  private View tvUploadView;

  private View cbVictoryView;

  private View cbFailView;

  private View ivRebackView;

  private View btnCommitView;

  public UploadMatchResultActivity_ViewBinding(UploadMatchResultActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UploadMatchResultActivity_ViewBinding(final UploadMatchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is only a field is found and cast in one call; the description string names the
    // field in the error if the lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // iv_pic and tv_upload are both a field and a click target, so each is found first and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    ivPicView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onClick'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    // Both check boxes share onCheckedChanged, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cb_victory, "field 'cb_victory' and method 'onCheckedChanged'");
    target.cb_victory = Utils.castView(view, R.id.cb_victory, "field 'cb_victory'", CheckBox.class);
    cbVictoryView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fail, "field 'cb_fail' and method 'onCheckedChanged'");
    target.cb_fail = Utils.castView(view, R.id.cb_fail, "field 'cb_fail'", CheckBox.class);
    cbFailView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tv_victory = Utils.findRequiredViewAsType(source, R.id.tv_victory, "field 'tv_victory'", TextView.class);
    target.tv_fail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tv_fail'", TextView.class);
    target.tv_uploading = Utils.findRequiredViewAsType(source, R.id.tv_uploading, "field 'tv_uploading'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // iv_reback and btn_commit have no field and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadMatchResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any use of these fields after unbind finds null.
    target.tv_title = null;
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.iv_pic = null;
    target.tv_upload = null;
    target.iv_loading = null;
    target.cb_victory = null;
    target.cb_fail = null;
    target.tv_victory = null;
    target.tv_fail = null;
    target.tv_uploading = null;
    target.tv_tips = null;

    // Listeners are removed so that the views no longer call back into the activity.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    ((CompoundButton) cbVictoryView).setOnCheckedChangeListener(null);
    cbVictoryView = null;
    ((CompoundButton) cbFailView).setOnCheckedChangeListener(null);
    cbFailView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
