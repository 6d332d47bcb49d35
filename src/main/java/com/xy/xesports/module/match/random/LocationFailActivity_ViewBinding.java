/*
 * Binds LocationFailActivity's list and wifi icon views into its fields and routes clicks on the
 * back view to the activity's onClick through a debouncing listener. unbind reverses this: it
 * clears the fields, removes the listener and nulls its own references.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class LocationFailActivity_ViewBinding implements Unbinder {
  private LocationFailActivity target;

  private View view7f08025d;

  public LocationFailActivity_ViewBinding(LocationFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationFailActivity_ViewBinding(final LocationFailActivity target, View source) {
    this.target = target;

    View view;
    target.rv_location = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rv_location'", RecyclerView.class);
    target.iv_wifi_status = Utils.findRequiredViewAsType(source, R.id.iv_wifi_status, "field 'iv_wifi_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // The listener captures target, so unbind removes it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocationFailActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_location = null;
    target.iv_wifi_status = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
