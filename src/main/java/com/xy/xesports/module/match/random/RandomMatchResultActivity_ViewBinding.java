/*
 * Binds the result activity's two avatar images and three text views from a root view and sends
 * clicks on the back, home and upload views to its onClick; unbind clears all of it. The
 * one-argument constructor takes the window's decor view as the root. Every lookup throws when its
 * id is missing or the view has another type, so the layout must hold all eight ids.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RandomMatchResultActivity_ViewBinding implements Unbinder {
  private RandomMatchResultActivity target;

  /**
   * The three clickable views, kept only so unbind can detach their listeners; the names are used
   * as they stand.
   */
  private View view7f08025d;
  private View view7f080645;
  private View view7f080653;

  public RandomMatchResultActivity_ViewBinding(RandomMatchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RandomMatchResultActivity_ViewBinding(final RandomMatchResultActivity target, View source) {
    this.target = target;

    View view;
    target.iv_me = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'iv_me'", ImageView.class);
    target.iv_op = Utils.findRequiredViewAsType(source, R.id.iv_op, "field 'iv_op'", ImageView.class);
    target.tv_me_name = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tv_me_name'", TextView.class);
    target.tv_op_name = Utils.findRequiredViewAsType(source, R.id.tv_op_name, "field 'tv_op_name'", TextView.class);
    target.tv_seat_no = Utils.findRequiredViewAsType(source, R.id.tv_seat_no, "field 'tv_seat_no'", TextView.class);
    // Click-only views get no field; the message names the method so that a missing view is
    // reported against onClick.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // All three listeners share target.onClick, which switches on the view's id; the debouncing
    // listener drops a click that arrives before the previous click's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_home, "method 'onClick'");
    view7f080645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_result, "method 'onClick'");
    view7f080653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RandomMatchResultActivity target = this.target;
    // target is nulled before the cleanup so that a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_me = null;
    target.iv_op = null;
    target.tv_me_name = null;
    target.tv_op_name = null;
    target.tv_seat_no = null;

    // Removing the listeners stops the views from reaching the activity through them.
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f080645.setOnClickListener(null);
    view7f080645 = null;
    view7f080653.setOnClickListener(null);
    view7f080653 = null;
  }
}
