/*
 * Connects the report and cancel views of the bottom-sheet layout to
 * ComplaintDialogFragment.onClick, and detaches them again in unbind, which the fragment calls
 * from onDestroyView. Unlike the activity binding, it assigns no fields on the fragment, because
 * the fragment declares no @BindView fields.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ComplaintDialogFragment_ViewBinding implements Unbinder {
  private ComplaintDialogFragment target;

  private View view2131231798;

  private View view2131231758;

  @UiThread
  public ComplaintDialogFragment_ViewBinding(final ComplaintDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onClick'");
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131231758 = view;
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
    // A second call throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231798.setOnClickListener(null);
    view2131231798 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
  }
}
