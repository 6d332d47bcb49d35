/*
 * Resolves eight profile views by id from the activity's decor view or a given root, and attaches
 * one debounced listener to the back arrow and each of seven clickable rows. Every listener
 * forwards to target.onClick with the clicked view, so the activity must tell the rows apart by
 * the view passed in. Each clickable view is kept in its own field so unbind() can remove its
 * listener. After unbind() the activity's view fields are null and a second call throws.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds SocialEditPersonActivity's profile rows and routes the back arrow and every editable row
 * to onClick; unbind() undoes every assignment made in the constructor.
 */
public class SocialEditPersonActivity_ViewBinding implements Unbinder {
  private SocialEditPersonActivity target;

  /**
   * Holds the back arrow; like the fields below it, it exists only so unbind() can clear its
   * listener.
   */
  private View view7f08025d;

  private View viewAvatarView;

  private View viewNickNameView;

  private View viewRegionView;

  private View viewBirthdayView;

  private View viewGameNickNameView;

  private View viewPersonalSignatureView;

  private View clAuthView;

  public SocialEditPersonActivity_ViewBinding(SocialEditPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialEditPersonActivity_ViewBinding(final SocialEditPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and puts the quoted description in the message, so a layout that drops any of
    // these ids fails here, on creation.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
    target.tv_personal_signature = Utils.findRequiredViewAsType(source, R.id.tv_personal_signature, "field 'tv_personal_signature'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.rv_game_nick_name = Utils.findRequiredViewAsType(source, R.id.rv_game_nick_name, "field 'rv_game_nick_name'", RecyclerView.class);
    // The local view is reused for each clickable; it is saved into its own field before being
    // overwritten by the next lookup, otherwise unbind() could not reach the earlier views.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // All seven listeners below have the same body; only the view they are attached to differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_avatar, "method 'onClick'");
    viewAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_nick_name, "method 'onClick'");
    viewNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_region, "method 'onClick'");
    viewRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_birthday, "method 'onClick'");
    viewBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_game_nick_name is a clickable row distinct from the rv_game_nick_name list bound above;
    // only the row receives this listener.
    view = Utils.findRequiredView(source, R.id.view_game_nick_name, "method 'onClick'");
    viewGameNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_personal_signature, "method 'onClick'");
    viewPersonalSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole cl_auth container takes the click, while tv_auth_status inside it is bound
    // separately as a field for its text.
    view = Utils.findRequiredView(source, R.id.cl_auth, "method 'onClick'");
    clAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialEditPersonActivity target = this.target;
    // The nulled target marks the binding as cleared, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null here, which is what its network callbacks can test to skip
    // work after the screen is destroyed, as GameNickNameActivity does with its list view.
    target.iv_avatar = null;
    target.tv_auth_status = null;
    target.tv_personal_signature = null;
    target.tv_birthday = null;
    target.tv_title = null;
    target.tv_nick_name = null;
    target.tv_region = null;
    target.rv_game_nick_name = null;

    // Each listener is removed so the views no longer hold the anonymous listeners, which capture
    // target; each field is then nulled.
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    viewAvatarView.setOnClickListener(null);
    viewAvatarView = null;

    viewNickNameView.setOnClickListener(null);
    viewNickNameView = null;

    viewRegionView.setOnClickListener(null);
    viewRegionView = null;

    viewBirthdayView.setOnClickListener(null);
    viewBirthdayView = null;

    viewGameNickNameView.setOnClickListener(null);
    viewGameNickNameView = null;

    viewPersonalSignatureView.setOnClickListener(null);
    viewPersonalSignatureView = null;

    clAuthView.setOnClickListener(null);
    clAuthView = null;
  }
}
