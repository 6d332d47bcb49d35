/*
 * Wires the video dynamic detail screen's views to its activity, and removes that wiring again.
 * The constructor finds each required view under the given root. It stores the views the activity
 * keeps as fields and gives every clickable view a debounced listener. All those listeners forward
 * to the activity's single onClick, which tells the sources apart by view id. unbind clears the
 * activity's view fields and every listener, and it throws if it is called a second time.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xy.xesports.R;
import com.xy.xesports.ui.MarqueeTextView;

public class VideoDynamicDetailActivity_ViewBinding implements Unbinder {
  private VideoDynamicDetailActivity target;

  /**
   * Every view that carries a click listener is also kept here, even when the activity has a field
   * for it. This lets unbind detach each listener after the activity's fields are nulled.
   */
  private View ivAvatarView;

  private View ivDeleteView;

  private View tvFollowView;

  private View ivRebackView;

  private View clPraiseView;

  private View clCommentQuickView;

  private View clShareView;

  private View tvSendCommentView;

  /**
   * Binds against the window's decor view, so every id below must already be in the activity's
   * content hierarchy when this runs.
   */
  public VideoDynamicDetailActivity_ViewBinding(VideoDynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDynamicDetailActivity_ViewBinding(final VideoDynamicDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The description string
    // only goes into that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails with a descriptive error
    // otherwise.
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    ivAvatarView = view;
    // The debouncing listener drops further clicks that arrive before its re-enable step, which is
    // posted to the main thread, has run. It passes the clicked view on so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", MarqueeTextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_bottom_praise = Utils.findRequiredViewAsType(source, R.id.iv_bottom_praise, "field 'iv_bottom_praise'", ImageView.class);
    target.tv_bottom_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_praise_num, "field 'tv_bottom_praise_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.media_player = Utils.findRequiredViewAsType(source, R.id.media_player, "field 'media_player'", StandardGSYVideoPlayer.class);
    target.tv_bottom_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_comment_num, "field 'tv_bottom_comment_num'", TextView.class);
    target.tv_examine_status = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tv_examine_status'", TextView.class);
    // The back, praise, quick-comment, share and send views only get a listener. The activity has
    // no field for them, so the binding's own fields are the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_praise, "method 'onClick'");
    clPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_comment_quick, "method 'onClick'");
    clCommentQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_share, "method 'onClick'");
    clShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "method 'onClick'");
    tvSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before anything is cleared, so a second
    // call sees null and throws instead of running the cleanup twice.
    VideoDynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so code that touches them after unbind
    // must allow for that.
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_city = null;
    target.iv_bottom_praise = null;
    target.tv_bottom_praise_num = null;
    target.iv_delete = null;
    target.tv_follow = null;
    target.media_player = null;
    target.tv_bottom_comment_num = null;
    target.tv_examine_status = null;

    // Removing each listener cuts the path from the view back to the activity through the
    // anonymous listener, and then the binding drops the view as well.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    clPraiseView.setOnClickListener(null);
    clPraiseView = null;
    clCommentQuickView.setOnClickListener(null);
    clCommentQuickView = null;
    clShareView.setOnClickListener(null);
    clShareView = null;
    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
  }
}
