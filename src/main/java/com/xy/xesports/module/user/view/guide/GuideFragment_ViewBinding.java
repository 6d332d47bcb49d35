/*
 * Binds GuideFragment's background layout and guide image from the fragment's view and routes
 * clicks on the image to GuideFragment.onClick. The image view is kept in ivGuideView so that
 * unbind can detach the listener as well as null the fields.
 */
package com.xy.xesports.module.user.view.guide;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View ivGuideView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    ivGuideView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, a second guard on top of the fragment's
    // isClick flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_bg = null;
    target.iv_guide = null;

    // Removing the listener releases the anonymous listener's reference to target.
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
  }
}
