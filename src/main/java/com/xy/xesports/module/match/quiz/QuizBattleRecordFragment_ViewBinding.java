/*
 * Binds QuizBattleRecordFragment's eight view fields to views looked up by id under a source view,
 * and nulls them again on unbind. The constructor does all the lookups at once. Only the first
 * unbind succeeds.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class QuizBattleRecordFragment_ViewBinding implements Unbinder {
  private QuizBattleRecordFragment target;

  public QuizBattleRecordFragment_ViewBinding(QuizBattleRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // field name appears in that error.
    target.iv_team_top = Utils.findRequiredViewAsType(source, R.id.iv_team_top, "field 'iv_team_top'", ImageView.class);
    target.tv_team_top_name = Utils.findRequiredViewAsType(source, R.id.tv_team_top_name, "field 'tv_team_top_name'", TextView.class);
    target.rv_team_top_record = Utils.findRequiredViewAsType(source, R.id.rv_team_top_record, "field 'rv_team_top_record'", RecyclerView.class);
    target.iv_team_bottom = Utils.findRequiredViewAsType(source, R.id.iv_team_bottom, "field 'iv_team_bottom'", ImageView.class);
    target.tv_team_bottom_name = Utils.findRequiredViewAsType(source, R.id.tv_team_bottom_name, "field 'tv_team_bottom_name'", TextView.class);
    target.rv_team_bottom_record = Utils.findRequiredViewAsType(source, R.id.rv_team_bottom_record, "field 'rv_team_bottom_record'", RecyclerView.class);
    target.group_battle_record = Utils.findRequiredViewAsType(source, R.id.group_battle_record, "field 'group_battle_record'", Group.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizBattleRecordFragment target = this.target;
    // A second unbind ends here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind throws rather than silently re-nulling
    // the fields.
    this.target = null;

    // Nulling every field drops the fragment's references to these views, so the views can be
    // reclaimed.
    target.iv_team_top = null;
    target.tv_team_top_name = null;
    target.rv_team_top_record = null;
    target.iv_team_bottom = null;
    target.tv_team_bottom_name = null;
    target.rv_team_bottom_record = null;
    target.group_battle_record = null;
    target.tv_no_data = null;
  }
}
