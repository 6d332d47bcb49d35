/*
 * Wires a GameOptionsDialog to its layout with ButterKnife: the constructor finds the list and
 * loading image views and stores them in the dialog's fields. It also forwards clicks on the close
 * view to the dialog's onClick through a debouncing listener. unbind undoes this once, nulling
 * those fields and detaching the listener; a second call throws IllegalStateException.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GameOptionsDialog_ViewBinding implements Unbinder {
  private GameOptionsDialog target;

  /**
   * Held only so unbind can remove the click listener; the dialog has no field for this view.
   */
  private View iv_close;

  @UiThread
  public GameOptionsDialog_ViewBinding(GameOptionsDialog target) {
    // The window's decor view is the root for every lookup, so the dialog's content view must
    // already be set, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameOptionsDialog_ViewBinding(final GameOptionsDialog target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GameOptionsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.iv_loading = null;

    iv_close.setOnClickListener(null);
    iv_close = null;
  }
}
