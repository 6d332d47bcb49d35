/*
 * Finds VideoCommentsFragment's refresh layout, list and empty-state text in the inflated content
 * view and stores them in its fields. It also routes taps on the close and send views to the
 * fragment's onClick. unbind nulls those fields and detaches both listeners, and it can run only
 * once.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class VideoCommentsFragment_ViewBinding implements Unbinder {
  private VideoCommentsFragment target;

  private View ivCloseView;

  private View tvSendCommentView;

  /**
   * Every lookup is required, so a layout missing any of these ids throws here.
   */
  public VideoCommentsFragment_ViewBinding(final VideoCommentsFragment target, View source) {
    this.target = target;

    View view;
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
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
    VideoCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are touched, so a repeated unbind throws instead of
    // proceeding.
    this.target = null;

    // Once these are null, the fragment's network callbacks see the null views and return without
    // touching the UI.
    target.srl_refresh = null;
    target.rv_comments = null;
    target.tv_no_data = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
  }
}
