/*
 * Wires the views of one race row to the fields of SecondRaceAdapter.SecondRaceHolder and clears
 * them again. The constructor looks up each view by its resource id inside the inflated row and
 * assigns it to the matching holder field. unbind sets every one of those fields to null and
 * forgets the holder, and it may be called only once.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class SecondRaceAdapter$SecondRaceHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SecondRaceAdapter.SecondRaceHolder target;

  public SecondRaceAdapter$SecondRaceHolder_ViewBinding(SecondRaceAdapter.SecondRaceHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or the view
    // there has another type, so the layout and the holder must stay in step.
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
    SecondRaceAdapter.SecondRaceHolder target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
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
