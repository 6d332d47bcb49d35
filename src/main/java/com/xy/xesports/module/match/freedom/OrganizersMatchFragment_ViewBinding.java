/*
 * Binds the fragment's refresh layout, list and two label fields from the source view, and sends
 * clicks on both labels to target.onClick through debouncing listeners. unbind clears these fields
 * and listeners and may run only once.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class OrganizersMatchFragment_ViewBinding implements Unbinder {
  private OrganizersMatchFragment target;

  /**
   * Kept so unbind can detach the click listener from the area label.
   */
  private View tvAreaView;

  private View tvGameView;

  public OrganizersMatchFragment_ViewBinding(final OrganizersMatchFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails at bind time, with the field name in the
    // message.
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_competition = Utils.findRequiredViewAsType(source, R.id.rv_competition, "field 'rv_competition'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onClick'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_game, "field 'tv_game' and method 'onClick'");
    target.tv_game = Utils.castView(view, R.id.tv_game, "field 'tv_game'", TextView.class);
    tvGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrganizersMatchFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_smart = null;
    target.rv_competition = null;
    target.tv_area = null;
    target.tv_game = null;

    // Listeners are removed before the references are dropped, so the views no longer call the
    // fragment.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvGameView.setOnClickListener(null);
    tvGameView = null;
  }
}
