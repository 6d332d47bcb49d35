/*
 * Binds a game row's icon and name views into the holder's fields by id and nulls them on unbind.
 * A missing or mistyped view makes the lookup fail when binding. unbind throws if it is called
 * after the target is cleared.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionGameAdapter$CompetitionGameHolder_ViewBinding implements Unbinder {
  private CompetitionGameAdapter.CompetitionGameHolder target;

  @UiThread
  public CompetitionGameAdapter$CompetitionGameHolder_ViewBinding(
      CompetitionGameAdapter.CompetitionGameHolder target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionGameAdapter.CompetitionGameHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_name = null;
  }
}
