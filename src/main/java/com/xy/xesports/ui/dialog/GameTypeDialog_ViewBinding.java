/*
 * Wires a GameTypeDialog to its layout with ButterKnife, filling its avatar, name and game grid
 * fields. Clicks on the close view go to its onClick through a debouncing listener. unbind nulls
 * those three fields, detaches the listener and may run only once.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GameTypeDialog_ViewBinding implements Unbinder {
  private GameTypeDialog target;

  private View iv_close;

  @UiThread
  public GameTypeDialog_ViewBinding(GameTypeDialog target) {
    // The decor view is the lookup root; each required lookup throws if the layout lacks its id,
    // so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTypeDialog_ViewBinding(final GameTypeDialog target, View source) {
    this.target = target;

    View view;
    target.ic_head_portrait = Utils.findRequiredViewAsType(source, R.id.ic_head_portrait, "field 'ic_head_portrait'", ImageView.class);
    target.tv_player_name = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tv_player_name'", TextView.class);
    target.rv_game_type = Utils.findRequiredViewAsType(source, R.id.rv_game_type, "field 'rv_game_type'", RecyclerView.class);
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
    GameTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the dialog's references to views of the bound layout.
    target.ic_head_portrait = null;
    target.tv_player_name = null;
    target.rv_game_type = null;

    iv_close.setOnClickListener(null);
    iv_close = null;
  }
}
