/*
 * Fills the title, place grid and no-data text fields of FreedomCompetitionShopChooseActivity and
 * sends back-button clicks to its onClick. unbind undoes this and throws if it is called twice.
 * The constructor that takes only the activity searches from the window's decor view, so the
 * content view must already be set.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionShopChooseActivity_ViewBinding implements Unbinder {
  private FreedomCompetitionShopChooseActivity target;

  /**
   * The only reference to the back button, needed so unbind can clear its listener.
   */
  private View rebackView;

  public FreedomCompetitionShopChooseActivity_ViewBinding(
      FreedomCompetitionShopChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreedomCompetitionShopChooseActivity_ViewBinding(
      final FreedomCompetitionShopChooseActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_place = Utils.findRequiredViewAsType(source, R.id.rv_place, "field 'rv_place'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The error text names only the method because the back button has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    rebackView = view;
    // The debouncing listener drops a second tap made before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreedomCompetitionShopChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_place = null;
    target.tv_no_data = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
