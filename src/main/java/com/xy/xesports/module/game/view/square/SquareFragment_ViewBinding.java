/*
 * Binds SquareFragment's views and clicks to an inflated layout. The constructor finds each
 * required view in source by id, stores it in the fragment's matching field, and wires five views
 * to the fragment's onClick through debouncing listeners. The clickable views are also kept in
 * this object's own fields so unbind can detach their listeners later. unbind may run once; it
 * clears the fragment's view fields, which the fragment's network callbacks check for null before
 * touching views.
 */
package com.xy.xesports.module.game.view.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class SquareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call sees null and throws.
   */
  private SquareFragment target;

  private View view7f0801f3;

  private View view7f0806d4;

  private View view7f080106;

  private View view7f080107;

  private View view7f0800fd;

  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, if the
    // id is absent or the view has another type.
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", CommonTabLayout.class);
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // This view is both a field and a click target, so it is found untyped, cast for the field,
    // and kept as a View for unbind.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_release, "field 'iv_dynamic_release' and method 'onClick'");
    target.iv_dynamic_release = Utils.castView(view, R.id.iv_dynamic_release, "field 'iv_dynamic_release'", ImageView.class);
    view7f0801f3 = view;
    // DebouncingOnClickListener ignores repeat clicks until the previous one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_square_cover, "field 'view_square_cover' and method 'onClick'");
    target.view_square_cover = view;
    view7f0806d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_release = Utils.findRequiredViewAsType(source, R.id.cl_release, "field 'cl_release'", ConstraintLayout.class);
    // The three panel options have no field; only their click listener is attached.
    view = Utils.findRequiredView(source, R.id.cl_take_a_photo, "method 'onClick'");
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_take_a_video, "method 'onClick'");
    view7f080107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_from_album, "method 'onClick'");
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // The target is read and cleared first, so a repeated call fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dynamic = null;
    target.srl_smart = null;
    target.tab_bar = null;
    target.cl_bg = null;
    target.tv_no_data = null;
    target.iv_dynamic_release = null;
    target.view_square_cover = null;
    target.cl_release = null;

    // Removing each listener drops the views' reference to the fragment held by the listener.
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
    view7f0806d4.setOnClickListener(null);
    view7f0806d4 = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
