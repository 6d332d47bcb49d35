/*
 * Wires the eight team widgets of a MyAgainstChildHolder to views found under a source view, and
 * clears them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails if the view is absent or has another type. unbind nulls the same eight fields so the
 * holder no longer holds on to the row's views.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class AllAgainstChildAdapter$MyAgainstChildHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private AllAgainstChildAdapter.MyAgainstChildHolder target;

  public AllAgainstChildAdapter$MyAgainstChildHolder_ViewBinding(AllAgainstChildAdapter.MyAgainstChildHolder target, View source) {
    this.target = target;

    target.tv_team_a = Utils.findRequiredViewAsType(source, R.id.tv_team_a, "field 'tv_team_a'", TextView.class);
    target.iv_team_a = Utils.findRequiredViewAsType(source, R.id.iv_team_a, "field 'iv_team_a'", ImageView.class);
    target.tv_team_a_name = Utils.findRequiredViewAsType(source, R.id.tv_team_a_name, "field 'tv_team_a_name'", TextView.class);
    target.tv_team_a_score = Utils.findRequiredViewAsType(source, R.id.tv_team_a_score, "field 'tv_team_a_score'", TextView.class);
    target.tv_team_b = Utils.findRequiredViewAsType(source, R.id.tv_team_b, "field 'tv_team_b'", TextView.class);
    target.iv_team_b = Utils.findRequiredViewAsType(source, R.id.iv_team_b, "field 'iv_team_b'", ImageView.class);
    target.tv_team_b_name = Utils.findRequiredViewAsType(source, R.id.tv_team_b_name, "field 'tv_team_b_name'", TextView.class);
    target.tv_team_b_score = Utils.findRequiredViewAsType(source, R.id.tv_team_b_score, "field 'tv_team_b_score'", TextView.class);
  }

  @Override
  public void unbind() {
    AllAgainstChildAdapter.MyAgainstChildHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call hits
    // the guard above.
    this.target = null;

    target.tv_team_a = null;
    target.iv_team_a = null;
    target.tv_team_a_name = null;
    target.tv_team_a_score = null;
    target.tv_team_b = null;
    target.iv_team_b = null;
    target.tv_team_b_name = null;
    target.tv_team_b_score = null;
  }
}
