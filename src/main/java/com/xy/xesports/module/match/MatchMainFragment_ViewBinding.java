/*
 * Looks up the tab bar and pager in the fragment's view, assigns them to MatchMainFragment's
 * fields, and clears them again in unbind. Both views are required, so a layout lacking either id
 * or holding another view type fails at bind time. A second unbind throws because target is
 * already null.
 */
package com.xy.xesports.module.match;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class MatchMainFragment_ViewBinding implements Unbinder {
  private MatchMainFragment target;

  public MatchMainFragment_ViewBinding(MatchMainFragment target, View source) {
    this.target = target;

    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", CommonTabLayout.class);
    target.vp_match = Utils.findRequiredViewAsType(source, R.id.vp_match, "field 'vp_match'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MatchMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_bar = null;
    target.vp_match = null;
  }
}
