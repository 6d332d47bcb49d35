/*
 * Connects a GameNickNameActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It then attaches a debouncing click listener to four more
 * views, and each listener forwards the click to the activity's single onClick, which tells them
 * apart by view id. Those four views are kept in fields so that unbind can detach their listeners.
 * Binding must happen before the activity reads those fields, and after unbind they are null.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class GameNickNameActivity_ViewBinding implements Unbinder {
  private GameNickNameActivity target;

  private View view7f0802bb;

  private View view7f08007f;

  private View view7f0801de;

  private View view7f0801e1;

  /**
   * Searches from the window's decor view, so every id below must already be in the activity's
   * content view when this runs.
   */
  public GameNickNameActivity_ViewBinding(GameNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameNickNameActivity_ViewBinding(final GameNickNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_game_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_game_nick_name, "field 'tv_game_nick_name'", TextView.class);
    target.et_game_nick_name = Utils.findRequiredViewAsType(source, R.id.et_game_nick_name, "field 'et_game_nick_name'", EditText.class);
    target.et_seat_no = Utils.findRequiredViewAsType(source, R.id.et_seat_no, "field 'et_seat_no'", EditText.class);
    target.group_seat = Utils.findRequiredViewAsType(source, R.id.group_seat, "field 'group_seat'", Group.class);
    view = Utils.findRequiredView(source, R.id.ll_reback, "method 'onClick'");
    view7f0802bb = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_match, "method 'onClick'");
    view7f08007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    view7f0801de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_seat, "method 'onClick'");
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GameNickNameActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_game_nick_name = null;
    target.et_game_nick_name = null;
    target.et_seat_no = null;
    target.group_seat = null;

    // Each anonymous listener holds target, so removing them stops the views from referencing the
    // activity.
    view7f0802bb.setOnClickListener(null);
    view7f0802bb = null;
    view7f08007f.setOnClickListener(null);
    view7f08007f = null;
    view7f0801de.setOnClickListener(null);
    view7f0801de = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
  }
}
