/*
 * Attaches ShareComplaintInformationDialog's onClick to seven views in its window and detaches
 * them in unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be inflated. Each view is kept in a field only so that unbind can remove its
 * listener. The order in which the views are found has no effect, because every listener calls the
 * same onClick. That method tells the views apart by id.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ShareComplaintInformationDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to refuse a second call.
   */
  private ShareComplaintInformationDialog target;

  private View tvWx;

  private View tvWxMoment;

  private View tvQq;

  private View tvComplaint;

  private View tvQqZone;

  private View tvZfb;

  /**
   * Bound like the others even though onClick has no case for it; tapping it reaches only the
   * dismiss at the end of onClick.
   */
  private View tvCancel;

  public ShareComplaintInformationDialog_ViewBinding(ShareComplaintInformationDialog target) {
    // Decor view as search root; it only holds the views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShareComplaintInformationDialog_ViewBinding(final ShareComplaintInformationDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted string names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    tvWx = view;
    // Debounced, so a second tap before the main thread re-enables clicks does not call the share
    // target twice.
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
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onClick'");
    tvComplaint = view;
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
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareComplaintInformationDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed first, so none of the seven views keeps the dialog alive through its
    // anonymous listener.
    tvWx.setOnClickListener(null);
    tvWx = null;
    tvWxMoment.setOnClickListener(null);
    tvWxMoment = null;
    tvQq.setOnClickListener(null);
    tvQq = null;
    tvComplaint.setOnClickListener(null);
    tvComplaint = null;
    tvQqZone.setOnClickListener(null);
    tvQqZone = null;
    tvZfb.setOnClickListener(null);
    tvZfb = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
