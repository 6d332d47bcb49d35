/*
 * Binds the venue picker's title and list fields from the source view and sends debounced
 * back-arrow clicks to onClick; unbind clears the fields, then the listener, and refuses a second
 * call.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds the title and the venue list, and sends the back click to onClick(View). unbind() undoes
 * both and may run only once.
 */
public class ExchangeChoosePlaceActivity_ViewBinding implements Unbinder {
  private ExchangeChoosePlaceActivity target;

  private View ivRebackView;

  @UiThread
  public ExchangeChoosePlaceActivity_ViewBinding(ExchangeChoosePlaceActivity target) {
    // Uses the decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeChoosePlaceActivity_ViewBinding(final ExchangeChoosePlaceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Must exist as a RecyclerView, since the activity sets its adapter and layout manager without
    // a null check.
    target.rv_place = Utils.findRequiredViewAsType(source, R.id.rv_place, "field 'rv_place'", RecyclerView.class);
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
    ExchangeChoosePlaceActivity target = this.target;
    // target doubles as the bound flag: it is null only after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_place = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
