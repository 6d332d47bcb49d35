/*
 * Looks up the views of PartnerMainActivity's layout under a given root view, stores four of them
 * in the activity's fields, and sends taps on seven views to the activity's single onClick method
 * through debouncing listeners. The seven clickable views are also kept in this object's own
 * fields. That lets unbind later detach every listener and drop every reference, after which the
 * binding is spent and cannot be unbound again.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PartnerMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PartnerMainActivity target;

  /**
   * Each of these fields holds a clickable view found in the constructor, kept only so unbind can
   * remove its listener.
   */
  private View ivAvatarView;

  private View clQrView;

  private View ivRebackView;

  private View viewHasAcPlayView;

  private View viewUploadAlbumView;

  private View viewEditScheduleView;

  private View viewEditProfileView;

  @UiThread
  public PartnerMainActivity_ViewBinding(PartnerMainActivity target) {
    // Searches the activity's whole window through its decor view, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerMainActivity_ViewBinding(final PartnerMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing from the source tree, or the view is not a TextView,
    // the library throws instead of leaving the field null.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both so a
    // failure message says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    ivAvatarView = view;
    // Every listener forwards to the same target.onClick, so that method has to tell the seven
    // views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_qr, "field 'cl_qr' and method 'onClick'");
    target.cl_qr = Utils.castView(view, R.id.cl_qr, "field 'cl_qr'", ConstraintLayout.class);
    clQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only get a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_has_ac_play, "method 'onClick'");
    viewHasAcPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_upload_album, "method 'onClick'");
    viewUploadAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_edit_schedule, "method 'onClick'");
    viewEditScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_edit_profile, "method 'onClick'");
    viewEditProfileView = view;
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
    PartnerMainActivity target = this.target;
    // Unbinding twice fails here rather than silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.cl_qr = null;

    // Detaching the listeners stops later taps from reaching an activity whose view fields have
    // just been set to null.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    clQrView.setOnClickListener(null);
    clQrView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    viewHasAcPlayView.setOnClickListener(null);
    viewHasAcPlayView = null;
    viewUploadAlbumView.setOnClickListener(null);
    viewUploadAlbumView = null;
    viewEditScheduleView.setOnClickListener(null);
    viewEditScheduleView = null;
    viewEditProfileView.setOnClickListener(null);
    viewEditProfileView = null;
  }
}
