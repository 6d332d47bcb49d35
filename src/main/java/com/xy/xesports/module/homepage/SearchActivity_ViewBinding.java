/*
 * Fills SearchActivity's two label rows from the window's view tree and sends debounced clicks on
 * tv_cancel to onClick; unbind() nulls the rows, detaches the listener and refuses a second call.
 */
package com.xy.xesports.module.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.xy.xesports.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held because tv_cancel has no field in the activity, which leaves this as the only handle for
   * removing its listener.
   */
  private View view7f08040e;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set before this
    // constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.label_history_record = Utils.findRequiredViewAsType(source, R.id.label_history_record, "field 'label_history_record'", LabelsView.class);
    target.label_hot_search = Utils.findRequiredViewAsType(source, R.id.label_hot_search, "field 'label_hot_search'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f08040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_history_record = null;
    target.label_hot_search = null;

    view7f08040e.setOnClickListener(null);
    view7f08040e = null;
  }
}
