/*
 * Binds the guess-message activity's views. The constructor finds the title text, the tab layout
 * and the ViewPager2 in the source view, stores them on the activity, and puts a debounced click
 * listener on the back image that forwards to the activity's onClick. unbind clears those fields
 * and the listener and may run only once; a second call throws IllegalStateException.
 */
package com.xy.xesports.module.user.view.mesage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class MessageGuessActivity_ViewBinding implements Unbinder {
  private MessageGuessActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same back-image view.
   */
  private View view7f08025d;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this
   * constructor runs, or the required lookups fail.
   */
  public MessageGuessActivity_ViewBinding(MessageGuessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageGuessActivity_ViewBinding(final MessageGuessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab_guess = Utils.findRequiredViewAsType(source, R.id.tab_guess, "field 'tab_guess'", CommonTabLayout.class);
    target.vp_guess = Utils.findRequiredViewAsType(source, R.id.vp_guess, "field 'vp_guess'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageGuessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tab_guess = null;
    target.vp_guess = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
