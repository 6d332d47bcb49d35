/*
 * Binds MapActivity's views by looking up view_map as a MapView and routing iv_back clicks,
 * through a debouncing listener, to MapActivity.onClick. unbind clears the bound field and
 * detaches the listener. It can run only once, because a second call throws IllegalStateException.
 */
package com.xy.xesports.module;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.xy.xesports.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131231183;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    target.view_map = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'view_map'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_map = null;

    view2131231183.setOnClickListener(null);
    view2131231183 = null;
  }
}
