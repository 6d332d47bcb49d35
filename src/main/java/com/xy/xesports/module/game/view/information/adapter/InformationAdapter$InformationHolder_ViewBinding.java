/*
 * Fills a list row holder's image, title and date fields from its item view. Unbind nulls those
 * fields again and may run only once, since a repeat call throws.
 */
package com.xy.xesports.module.game.view.information.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class InformationAdapter$InformationHolder_ViewBinding implements Unbinder {
  private InformationAdapter.InformationHolder target;

  public InformationAdapter$InformationHolder_ViewBinding(InformationAdapter.InformationHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row layout lacks the id or holds a view of
    // another class.
    target.iv_information = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'iv_information'", ImageView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationAdapter.InformationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.iv_information = null;
    target.tv_title_name = null;
    target.tv_date = null;
  }
}
