/*
 * Attaches ShareDialog's onClick to six share views in its window and detaches them in unbind. The
 * one-argument constructor searches the window's decor view, so it needs the layout to be inflated
 * first. Every listener calls the same onClick, which dispatches by view id. Each view is kept in
 * a field only so that unbind can remove its listener. unbind can succeed only once.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  private ShareDialog target;

  private View tvWx;

  private View tvWxMoment;

  private View tvQq;

  private View tvSinaWeibo;

  private View tvQqZone;

  private View tvZfb;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Decor view as search root; views exist there only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted string names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    tvWx = view;
    // Debounced, so a second tap before the main thread re-enables clicks does not start a second
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_moment, "method 'onClick'");
    tvWxMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    tvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound to the same onClick as the other views.
    view = Utils.findRequiredView(source, R.id.tv_sina_weibo, "method 'onClick'");
    tvSinaWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "method 'onClick'");
    tvQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "method 'onClick'");
    tvZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // Stops a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // dialog.
    tvWx.setOnClickListener(null);
    tvWx = null;
    tvWxMoment.setOnClickListener(null);
    tvWxMoment = null;
    tvQq.setOnClickListener(null);
    tvQq = null;
    tvSinaWeibo.setOnClickListener(null);
    tvSinaWeibo = null;
    tvQqZone.setOnClickListener(null);
    tvQqZone = null;
    tvZfb.setOnClickListener(null);
    tvZfb = null;
  }
}
