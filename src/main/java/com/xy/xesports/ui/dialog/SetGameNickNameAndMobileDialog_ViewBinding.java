/*
 * Connects SetGameNickNameAndMobileDialog's annotated view fields and its onClick method to views
 * in the dialog's window, and removes those links again. The one-argument constructor searches the
 * window's decor view, so it can find views only after setContentView has run. The dialog's
 * onCreate calls ButterKnife.bind after setContentView, which meets that order. The two-argument
 * constructor fills five fields and attaches five click listeners; unbind clears them and can
 * succeed only once.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SetGameNickNameAndMobileDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a second unbind sees null and throws.
   */
  private SetGameNickNameAndMobileDialog target;

  /**
   * This and the other view fields below are kept only so that unbind can remove their listeners
   * later.
   */
  private View ivClose;

  private View ivClearNickname;

  private View ivClearMobile;

  private View btnSure;

  private View ivClearTeamName;

  public SetGameNickNameAndMobileDialog_ViewBinding(SetGameNickNameAndMobileDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetGameNickNameAndMobileDialog_ViewBinding(final SetGameNickNameAndMobileDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.tv_game_nickname = Utils.findRequiredViewAsType(source, R.id.tv_game_nickname, "field 'tv_game_nickname'", TextView.class);
    target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_team_name = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'et_team_name'", EditText.class);
    target.group_team_name = Utils.findRequiredViewAsType(source, R.id.group_team_name, "field 'group_team_name'", Group.class);
    // Reused for each clickable view in turn; the matching field keeps its own reference.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivClose = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap on the confirm button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick, which tells the views apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_nickname, "method 'onClick'");
    ivClearNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile, "method 'onClick'");
    ivClearMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_team_name, "method 'onClick'");
    ivClearTeamName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetGameNickNameAndMobileDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its views; once unbind has run, the dialog's code cannot
    // use these fields.
    target.tv_game_nickname = null;
    target.et_nick_name = null;
    target.et_mobile = null;
    target.et_team_name = null;
    target.group_team_name = null;

    // Each listener is detached before its reference is dropped, so the view no longer keeps the
    // dialog reachable through the anonymous listener.
    ivClose.setOnClickListener(null);
    ivClose = null;
    ivClearNickname.setOnClickListener(null);
    ivClearNickname = null;
    ivClearMobile.setOnClickListener(null);
    ivClearMobile = null;
    btnSure.setOnClickListener(null);
    btnSure = null;
    ivClearTeamName.setOnClickListener(null);
    ivClearTeamName = null;
  }
}
