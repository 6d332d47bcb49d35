/*
 * Looks up the five views of ChooseTimeActivity in source and stores them into its fields. It also
 * attaches debouncing click listeners to btn_next and iv_reback, both calling the activity's
 * onClick. The one-argument constructor uses the window's decor view as source.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds the day strip, the hour grid, the empty note and the next button, and sends clicks on
 * iv_reback and btn_next to onClick(View). unbind() undoes both and may run only once.
 */
public class ChooseTimeActivity_ViewBinding implements Unbinder {
  private ChooseTimeActivity target;

  private View btnNextView;

  private View ivRebackView;

  @UiThread
  public ChooseTimeActivity_ViewBinding(ChooseTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTimeActivity_ViewBinding(final ChooseTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
    target.rv_hours = Utils.findRequiredViewAsType(source, R.id.rv_hours, "field 'rv_hours'", RecyclerView.class);
    target.tv_no_time = Utils.findRequiredViewAsType(source, R.id.tv_no_time, "field 'tv_no_time'", TextView.class);
    // btn_next is found once as a plain View and then cast, so that one View carries both the
    // field and the listener, and a wrong type fails in castView with the field named.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reused for the second lookup, while btnNextView already holds the first one.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTimeActivity target = this.target;
    // target is the bound flag, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields are what the activity's reply handlers test for when they check rv_date or
    // rv_hours against null.
    target.tv_title = null;
    target.rv_date = null;
    target.rv_hours = null;
    target.tv_no_time = null;
    target.btn_next = null;

    // Clearing the listeners stops both views from holding the activity through the anonymous
    // listeners.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
