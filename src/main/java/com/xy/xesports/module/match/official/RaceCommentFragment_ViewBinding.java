/*
 * Connects the fragment's list, input bar and text field to the inflated layout, and routes taps
 * on the send button to the fragment's onClick. Each lookup throws if its id is missing or has
 * another view type, and the error message names the field. unbind hands the fragment back with
 * null views, which its callbacks check before touching them.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds the comment list and the input bar, and sends the send click to onClick(View). unbind()
 * undoes both and may run only once.
 */
public class RaceCommentFragment_ViewBinding implements Unbinder {
  private RaceCommentFragment target;

  /**
   * The send view is kept so that unbind can remove its listener.
   */
  private View tvSendView;

  public RaceCommentFragment_ViewBinding(final RaceCommentFragment target, View source) {
    this.target = target;

    View view;
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.cl_input = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'cl_input'", ConstraintLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    // The listener is debounced, so rapid repeated taps on send do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RaceCommentFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks in its network callbacks return early.
    target.rv_comment = null;
    target.cl_input = null;
    target.et_comment = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
