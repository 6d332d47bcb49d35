/*
 * Attaches each view field of RaceAdapter.RaceHolder to its view in a race row, and later detaches
 * them. The constructor looks up every id under the given root view, casts the typed ones to
 * ImageView or TextView, and writes each result straight into the holder's fields. unbind sets the
 * same fields to null and drops the holder, so the row's views are no longer held through it.
 * RaceHolder's constructor reaches this class through ButterKnife.bind, so all twelve fields are
 * filled before onBindViewHolder reads them.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RaceAdapter$RaceHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RaceAdapter.RaceHolder target;

  public RaceAdapter$RaceHolder_ViewBinding(RaceAdapter.RaceHolder target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, and the quoted text names the field in that error.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.view_right_border = Utils.findRequiredView(source, R.id.view_right_border, "field 'view_right_border'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.view_progress_bg = Utils.findRequiredView(source, R.id.view_progress_bg, "field 'view_progress_bg'");
    target.view_progress_cover = Utils.findRequiredView(source, R.id.view_progress_cover, "field 'view_progress_cover'");
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    RaceAdapter.RaceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.view_right_border = null;
    target.tv_name = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_price = null;
    target.tv_reward = null;
    target.view_progress_bg = null;
    target.view_progress_cover = null;
    target.tv_progress = null;
    target.tv_date = null;
  }
}
