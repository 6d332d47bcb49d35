/*
 * Wires a GamePlayerOptionsDialog to its layout with ButterKnife. The constructor assigns the list
 * view into the dialog and forwards close-view clicks to its onClick through a debouncing
 * listener. unbind clears that field and detaches the listener exactly once.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GamePlayerOptionsDialog_ViewBinding implements Unbinder {
  private GamePlayerOptionsDialog target;

  /**
   * Kept so unbind can detach the listener; the dialog itself has no field for this view.
   */
  private View iv_close;

  @UiThread
  public GamePlayerOptionsDialog_ViewBinding(GamePlayerOptionsDialog target) {
    // Uses the window's decor view as lookup root, so the content view must be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamePlayerOptionsDialog_ViewBinding(final GamePlayerOptionsDialog target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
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
    GamePlayerOptionsDialog target = this.target;
    // target is nulled right after this check, so a repeated unbind reaches it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;

    iv_close.setOnClickListener(null);
    iv_close = null;
  }
}
