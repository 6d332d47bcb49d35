/*
 * Connects DynamicDetailActivity to its layout. Each view the activity keeps as a field is looked
 * up and cast under a root view, and eleven clickable views get a debounced listener that hands
 * the tapped view to the activity's single onClick. The six views that are both fields and click
 * targets are found once and then cast. Every clickable view is kept in its own private field so
 * that unbind can detach its listener. unbind clears the activity's twenty-three view fields
 * first, then those listeners, and throws if the bindings are already gone.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;
import com.xy.xesports.ui.MarqueeTextView;

/**
 * Binds DynamicDetailActivity's header, image pager, likers, comments and bottom bar, and routes
 * every clickable view to onClick; unbind() undoes every assignment made in the constructor.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * Each clickable view is held here only so that unbind can remove its listener.
   */
  private View ivAvatarView;

  private View ivDeleteView;

  private View ivImageView;

  private View ivMoreView;

  private View tvFollowView;

  private View ivPraiseView;

  /**
   * The back-arrow view has no activity field, so this is the only reference kept to it.
   */
  private View view7f08025d;

  private View clCommentQuickView;

  private View clPraiseView;

  private View tvSendCommentView;

  private View clShareView;

  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Roots the lookup at the window's decor view, which contains the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its value is copied to that view's own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is absent. Its message names both the field and the click
    // method, so the error points at both bindings.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning iv_avatar; the same
    // View object then takes the listener.
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the tapped view, so that view is all onClick
        // receives to tell the targets apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_name must be a MarqueeTextView in the layout, not a plain TextView, or this lookup fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", MarqueeTextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vp_image is bound as an androidx ViewPager, not a ViewPager2.
    target.vp_image = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vp_image'", ViewPager.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_all_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_all_comment_num, "field 'tv_all_comment_num'", TextView.class);
    target.rv_praise_person = Utils.findRequiredViewAsType(source, R.id.rv_praise_person, "field 'rv_praise_person'", RecyclerView.class);
    // iv_more and tv_follow follow the same order as iv_avatar: find, cast, keep, then set the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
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
    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
    // iv_praise is both a field and a click target, like the header views above.
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'iv_praise' and method 'onClick'");
    target.iv_praise = Utils.castView(view, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    ivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_bottom_praise gets no listener of its own, unlike iv_praise above.
    target.tv_bottom_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_praise_num, "field 'tv_bottom_praise_num'", TextView.class);
    target.tv_bottom_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_comment_num, "field 'tv_bottom_comment_num'", TextView.class);
    target.iv_bottom_praise = Utils.findRequiredViewAsType(source, R.id.iv_bottom_praise, "field 'iv_bottom_praise'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.sv_dynamic = Utils.findRequiredViewAsType(source, R.id.sv_dynamic, "field 'sv_dynamic'", NestedScrollView.class);
    // Bound as a plain View, so any widget with this id passes the type check.
    target.view_space = Utils.findRequiredViewAsType(source, R.id.view_space, "field 'view_space'", View.class);
    // The remaining five click targets have no activity field; they are found and kept only for
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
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
    view = Utils.findRequiredView(source, R.id.cl_praise, "method 'onClick'");
    clPraiseView = view;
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
    view = Utils.findRequiredView(source, R.id.cl_share, "method 'onClick'");
    clShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of unbind null the
    // activity's fields after this object has let go of it.
    DynamicDetailActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields sees null, so late callbacks have to
    // check for it.
    target.iv_avatar = null;
    target.iv_delete = null;
    target.tv_name = null;
    target.tv_city = null;
    target.iv_image = null;
    target.vp_image = null;
    target.rv_image = null;
    target.tv_title = null;
    target.tv_date = null;
    target.tv_praise_num = null;
    target.tv_all_comment_num = null;
    target.rv_praise_person = null;
    target.iv_more = null;
    target.tv_follow = null;
    target.rv_comments = null;
    target.iv_praise = null;
    target.tv_bottom_praise_num = null;
    target.tv_bottom_comment_num = null;
    target.iv_bottom_praise = null;
    target.tv_no_data = null;
    target.srl_refresh = null;
    target.sv_dynamic = null;
    target.view_space = null;

    // Clearing each listener drops the anonymous class that holds the activity, so the views no
    // longer refer to it.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    ivImageView.setOnClickListener(null);
    ivImageView = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;

    tvFollowView.setOnClickListener(null);
    tvFollowView = null;

    ivPraiseView.setOnClickListener(null);
    ivPraiseView = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    clCommentQuickView.setOnClickListener(null);
    clCommentQuickView = null;

    clPraiseView.setOnClickListener(null);
    clPraiseView = null;

    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;

    clShareView.setOnClickListener(null);
    clShareView = null;
  }
}
