/*
 * Binds RaceAgainstFragment's tab strip, pager and no-data text from the given root view, and
 * fails if any of the ids is absent or has another view type. unbind clears the three fields and
 * may run only once.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xy.xesports.R;

public class RaceAgainstFragment_ViewBinding implements Unbinder {
  private RaceAgainstFragment target;

  public RaceAgainstFragment_ViewBinding(RaceAgainstFragment target, View source) {
    this.target = target;

    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", SlidingTabLayout.class);
    target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", ViewPager.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    RaceAgainstFragment target = this.target;
    // Nulling target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.vp_main = null;
    target.tv_no_data = null;
  }
}
