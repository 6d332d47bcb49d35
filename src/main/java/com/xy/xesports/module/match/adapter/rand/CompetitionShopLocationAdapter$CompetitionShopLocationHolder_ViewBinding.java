/*
 * Looks up the shop name and address TextViews of a shop location row and stores them in the
 * holder, then nulls both on unbind. Construction fails if either id is missing or has another
 * view type, and a second unbind call throws because target is already null.
 */
package com.xy.xesports.module.match.adapter.rand;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionShopLocationAdapter$CompetitionShopLocationHolder_ViewBinding implements Unbinder {
  private CompetitionShopLocationAdapter.CompetitionShopLocationHolder target;

  public CompetitionShopLocationAdapter$CompetitionShopLocationHolder_ViewBinding(
      CompetitionShopLocationAdapter.CompetitionShopLocationHolder target, View source) {
    this.target = target;

    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionShopLocationAdapter.CompetitionShopLocationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shop_name = null;
    target.tv_address = null;
  }
}
