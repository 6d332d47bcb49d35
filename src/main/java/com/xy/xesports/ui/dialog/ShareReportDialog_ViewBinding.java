/*
 * Wires the share sheet's seven clickable views to ShareReportDialog.onClick and undoes that
 * wiring in unbind. The constructor looks each view up in the source view, keeps a reference to it
 * and sets a listener that forwards the clicked view, so onClick tells the entries apart by view
 * id. unbind may run only once; it detaches every listener and drops every reference.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Routes the share sheet's five share entries, cancel and complaint to onClick. The dialog binds
 * against its window's decor view, so it must be bound after setContentView.
 */
public class ShareReportDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private ShareReportDialog target;

  /**
   * Each view field is kept only so that unbind can remove the listener set on it.
   */
  private View tvWxView;

  private View tvWxMomentView;

  private View tvQqView;

  private View tvCancelView;

  private View tvQqZoneView;

  private View tvZfbView;

  private View tvComplaintView;

  public ShareReportDialog_ViewBinding(ShareReportDialog target) {
    // The decor view holds the dialog's content only after setContentView has run; before that,
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShareReportDialog_ViewBinding(final ShareReportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    tvWxView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_moment, "method 'onClick'");
    tvWxMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "method 'onClick'");
    tvQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "method 'onClick'");
    tvZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onClick'");
    tvComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareReportDialog target = this.target;
    // A second unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener releases the anonymous class that holds the dialog, and nulling the
    // field releases the view.
    tvWxView.setOnClickListener(null);
    tvWxView = null;

    tvWxMomentView.setOnClickListener(null);
    tvWxMomentView = null;

    tvQqView.setOnClickListener(null);
    tvQqView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    tvQqZoneView.setOnClickListener(null);
    tvQqZoneView = null;

    tvZfbView.setOnClickListener(null);
    tvZfbView = null;

    tvComplaintView.setOnClickListener(null);
    tvComplaintView = null;
  }
}
