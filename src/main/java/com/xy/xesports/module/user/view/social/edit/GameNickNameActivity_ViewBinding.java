/*
 * With one argument, the constructor resolves views from the activity's decor view; with two, it
 * uses the given root. A missing id throws during construction. unbind() may run only once and
 * leaves the activity's view fields null.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds GameNickNameActivity's title and game list and routes the back arrow to onClick;
 * unbind() undoes every assignment made in the constructor.
 */
public class GameNickNameActivity_ViewBinding implements Unbinder {
  private GameNickNameActivity target;

  /**
   * Kept only so unbind() can detach the back-arrow listener.
   */
  private View view7f08025d;

  public GameNickNameActivity_ViewBinding(GameNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameNickNameActivity_ViewBinding(final GameNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_game_nick_name = Utils.findRequiredViewAsType(source, R.id.rv_game_nick_name, "field 'rv_game_nick_name'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled, so a double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameNickNameActivity target = this.target;
    // The nulled target doubles as the "already unbound" flag, so a second unbind() throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_game_nick_name = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
