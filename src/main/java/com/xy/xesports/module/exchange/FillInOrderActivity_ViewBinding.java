/*
 * Connects FillInOrderActivity's fields to views found under a root view, and sends clicks on the
 * address text, the submit button and the back icon to the activity's onClick. The constructor
 * looks up each required id and stores the view in the target's field. It keeps the three
 * clickable views so that unbind can detach their listeners later. unbind clears every field and
 * listener, and works only once per binding.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FillInOrderActivity_ViewBinding implements Unbinder {
  private FillInOrderActivity target;

  /**
   * Kept only so unbind can remove the tv_address listener; the two fields below do the same for
   * the submit button and the back icon.
   */
  private View view7f0803e7;

  private View view7f080092;

  private View view7f08025d;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * tree.
   */
  public FillInOrderActivity_ViewBinding(FillInOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillInOrderActivity_ViewBinding(final FillInOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view receives both the field
    // and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view7f0803e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_online_order = Utils.findRequiredViewAsType(source, R.id.rv_online_order, "field 'rv_online_order'", RecyclerView.class);
    target.rv_offline_order = Utils.findRequiredViewAsType(source, R.id.rv_offline_order, "field 'rv_offline_order'", RecyclerView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_sum_score = Utils.findRequiredViewAsType(source, R.id.tv_sum_score, "field 'tv_sum_score'", TextView.class);
    target.tv_my_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tv_my_integral'", TextView.class);
    target.tv_my_xcoin = Utils.findRequiredViewAsType(source, R.id.tv_my_xcoin, "field 'tv_my_xcoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btn_submit_order' and method 'onClick'");
    target.btn_submit_order = Utils.castView(view, R.id.btn_submit_order, "field 'btn_submit_order'", TextView.class);
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back icon has no field on the activity; only its click is bound, and onClick tells the
    // three views apart by id.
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
    FillInOrderActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_address = null;
    target.rv_online_order = null;
    target.rv_offline_order = null;
    target.tv_score = null;
    target.tv_sum_score = null;
    target.tv_my_integral = null;
    target.tv_my_xcoin = null;
    target.btn_submit_order = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f0803e7.setOnClickListener(null);
    view7f0803e7 = null;
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
