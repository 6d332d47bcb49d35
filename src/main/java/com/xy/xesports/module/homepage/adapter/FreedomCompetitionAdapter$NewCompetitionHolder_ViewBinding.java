/*
 * Finds a competition holder's background, tag, name and info views in its item view and stores
 * them in the holder, then nulls all four on unbind.
 */
package com.xy.xesports.module.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class FreedomCompetitionAdapter$NewCompetitionHolder_ViewBinding implements Unbinder {
  private FreedomCompetitionAdapter.NewCompetitionHolder target;

  @UiThread
  public FreedomCompetitionAdapter$NewCompetitionHolder_ViewBinding(
      FreedomCompetitionAdapter.NewCompetitionHolder target, View source) {
    this.target = target;

    // Every lookup must succeed; a missing id fails with an error that names the quoted field.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreedomCompetitionAdapter.NewCompetitionHolder target = this.target;
    // Guards against a second unbind: the first call nulled target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_name = null;
    target.tv_info = null;
    target.iv_tag = null;
  }
}
