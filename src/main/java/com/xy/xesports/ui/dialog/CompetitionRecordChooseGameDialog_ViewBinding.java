/*
 * Binds the dialog's RecyclerView field by id and nulls it again on unbind. The one-argument
 * constructor searches the window's decor view, so it only finds the view after the content view
 * has been set.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionRecordChooseGameDialog_ViewBinding implements Unbinder {
  private CompetitionRecordChooseGameDialog target;

  public CompetitionRecordChooseGameDialog_ViewBinding(
      CompetitionRecordChooseGameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitionRecordChooseGameDialog_ViewBinding(
      CompetitionRecordChooseGameDialog target, View source) {
    this.target = target;

    target.tv_games = Utils.findRequiredViewAsType(source, R.id.tv_games, "field 'tv_games'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetitionRecordChooseGameDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_games = null;
  }
}
