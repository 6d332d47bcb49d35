/*
 * Binds the avatar ImageView and the name TextView of a ContestantsHolder to their views, and
 * clears them on unbind. The constructor looks up both views by id inside the source row. unbind
 * drops the stored target first, so a second call throws.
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

public class ContestantsAdapter$ContestantsHolder_ViewBinding implements Unbinder {
  private ContestantsAdapter.ContestantsHolder target;

  @UiThread
  public ContestantsAdapter$ContestantsHolder_ViewBinding(ContestantsAdapter.ContestantsHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.iv_contestants_avatar = Utils.findRequiredViewAsType(source, R.id.iv_contestants_avatar, "field 'iv_contestants_avatar'", ImageView.class);
    target.tv_contestants_name = Utils.findRequiredViewAsType(source, R.id.tv_contestants_name, "field 'tv_contestants_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestantsAdapter.ContestantsHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_contestants_avatar = null;
    target.tv_contestants_name = null;
  }
}
