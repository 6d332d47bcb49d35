/*
 * Binds ExchangePrizeActivity's five views by id from a root view and sends clicks on the back,
 * selection-row and commit views to its onClick. Each click goes through a
 * DebouncingOnClickListener, which collapses rapid repeated taps. Construction must happen after
 * the layout is set, because a missing id makes the required-view lookup throw. unbind undoes all
 * of this exactly once.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangePrizeActivity_ViewBinding implements Unbinder {
  private ExchangePrizeActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131231325;

  private View view2131230937;

  private View view2131230841;

  public ExchangePrizeActivity_ViewBinding(ExchangePrizeActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangePrizeActivity_ViewBinding(final ExchangePrizeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id or type is not found.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_merchant_or_address = Utils.findRequiredViewAsType(source, R.id.tv_merchant_or_address, "field 'tv_merchant_or_address'", TextView.class);
    target.iv_prize_cover = Utils.findRequiredViewAsType(source, R.id.iv_prize_cover, "field 'iv_prize_cover'", ImageView.class);
    target.tv_prize_name = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
    target.tv_prize_num = Utils.findRequiredViewAsType(source, R.id.tv_prize_num, "field 'tv_prize_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_merchant_or_address, "method 'onClick'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangePrizeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_merchant_or_address = null;
    target.iv_prize_cover = null;
    target.tv_prize_name = null;
    target.tv_prize_num = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through their click handlers.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
