/*
 * Attaches SexOptionsDialog's onClick to its close icon and its three option views, and removes
 * those listeners in unbind. The dialog declares no bound view fields, so the constructor only
 * finds views and sets listeners. Each view is also stored in a field only so that unbind can
 * reach it. The one-argument constructor searches the window's decor view, so it needs the layout
 * to be inflated already.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SexOptionsDialog_ViewBinding implements Unbinder {
  private SexOptionsDialog target;

  private View ivClose;

  private View tvAll;

  private View tvWoman;

  private View tvMan;

  public SexOptionsDialog_ViewBinding(SexOptionsDialog target) {
    // Uses the decor view as the search root; calling it before setContentView would fail to find
    // the required views.
    this(target, target.getWindow().getDecorView());
  }

  public SexOptionsDialog_ViewBinding(final SexOptionsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted string names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivClose = view;
    // Debounced, so a rapid second tap before the main thread re-enables clicks is dropped instead
    // of posting a second event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "method 'onClick'");
    tvWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_man, "method 'onClick'");
    tvMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SexOptionsDialog target = this.target;
    // Guards against a second unbind: target is already null then, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared before the references are nulled, so the views stop holding the dialog
    // through the listeners.
    ivClose.setOnClickListener(null);
    ivClose = null;
    tvAll.setOnClickListener(null);
    tvAll = null;
    tvWoman.setOnClickListener(null);
    tvWoman = null;
    tvMan.setOnClickListener(null);
    tvMan = null;
  }
}
