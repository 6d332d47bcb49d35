/*
 * Wires a MyAgainstChildHolder to its layout. The constructor looks up nine views in source by id
 * and stores each one in the holder field of the same name. unbind later sets those same fields to
 * null so the holder stops referencing the views. The holder stays in target between the two
 * calls, and unbind can run only once.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MyAgainstChildAdapter$MyAgainstChildHolder_ViewBinding implements Unbinder {
  private MyAgainstChildAdapter.MyAgainstChildHolder target;

  @UiThread
  public MyAgainstChildAdapter$MyAgainstChildHolder_ViewBinding(
      MyAgainstChildAdapter.MyAgainstChildHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or if the view is not the requested
    // type, so the layout must contain all nine ids.
    target.tv_team_a = Utils.findRequiredViewAsType(source, R.id.tv_team_a, "field 'tv_team_a'", TextView.class);
    target.iv_team_a = Utils.findRequiredViewAsType(source, R.id.iv_team_a, "field 'iv_team_a'", ImageView.class);
    target.tv_team_a_name = Utils.findRequiredViewAsType(source, R.id.tv_team_a_name, "field 'tv_team_a_name'", TextView.class);
    target.tv_team_a_score = Utils.findRequiredViewAsType(source, R.id.tv_team_a_score, "field 'tv_team_a_score'", TextView.class);
    target.tv_team_b = Utils.findRequiredViewAsType(source, R.id.tv_team_b, "field 'tv_team_b'", TextView.class);
    target.iv_team_b = Utils.findRequiredViewAsType(source, R.id.iv_team_b, "field 'iv_team_b'", ImageView.class);
    target.tv_team_b_name = Utils.findRequiredViewAsType(source, R.id.tv_team_b_name, "field 'tv_team_b_name'", TextView.class);
    target.tv_team_b_score = Utils.findRequiredViewAsType(source, R.id.tv_team_b_score, "field 'tv_team_b_score'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgainstChildAdapter.MyAgainstChildHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer holds the holder even while the
    // fields are being reset.
    this.target = null;

    target.tv_team_a = null;
    target.iv_team_a = null;
    target.tv_team_a_name = null;
    target.tv_team_a_score = null;
    target.tv_team_b = null;
    target.iv_team_b = null;
    target.tv_team_b_name = null;
    target.tv_team_b_score = null;
    target.iv_status = null;
  }
}
