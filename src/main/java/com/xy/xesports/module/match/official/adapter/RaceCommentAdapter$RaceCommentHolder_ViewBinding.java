/*
 * Links the two text fields of RaceCommentAdapter.RaceCommentHolder to the tv_name and tv_content
 * views of a comment row, and clears them again. The constructor fills both fields from the given
 * root view and throws if either id is missing. unbind nulls the fields and the target, so a
 * second call throws.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RaceCommentAdapter$RaceCommentHolder_ViewBinding implements Unbinder {
  private RaceCommentAdapter.RaceCommentHolder target;

  public RaceCommentAdapter$RaceCommentHolder_ViewBinding(RaceCommentAdapter.RaceCommentHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    RaceCommentAdapter.RaceCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_content = null;
  }
}
