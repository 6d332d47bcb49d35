/*
 * Binds the avatar ImageView and the name TextView of a teammate row to the holder's fields by
 * resource id, and nulls them on unbind. A second unbind throws because the target is already
 * cleared.
 */
package com.xy.xesports.module.user.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class CompetitionTeammateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CompetitionTeammateAdapter.MyViewHolder target;

  @UiThread
  public CompetitionTeammateAdapter$MyViewHolder_ViewBinding(
      CompetitionTeammateAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the row lacks this id or the view is of another class.
    target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", ImageView.class);
    target.tvTeammateName = Utils.findRequiredViewAsType(source, R.id.tv_teammate_name, "field 'tvTeammateName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionTeammateAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPhoto = null;
    target.tvTeammateName = null;
  }
}
