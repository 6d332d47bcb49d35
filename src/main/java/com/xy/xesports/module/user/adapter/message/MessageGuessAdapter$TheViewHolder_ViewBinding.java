/*
 * Looks up the nine TextViews, two LinearLayouts and the award Button of a quiz record row by
 * resource id and assigns them to the holder. unbind sets each field back to null. The holder's
 * fields are usable only after this constructor has run. unbind clears the target first, so a
 * second call throws IllegalStateException.
 */
package com.xy.xesports.module.user.adapter.message;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MessageGuessAdapter$TheViewHolder_ViewBinding implements Unbinder {
  private MessageGuessAdapter.TheViewHolder target;

  @UiThread
  public MessageGuessAdapter$TheViewHolder_ViewBinding(MessageGuessAdapter.TheViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if guess_item lacks that id or holds a view of
    // a different class, so the layout must contain all twelve ids with matching view types.
    target.tv_guess_time = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'tv_guess_time'", TextView.class);
    target.tv_competition_name = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'tv_competition_name'", TextView.class);
    target.tv_competition_both = Utils.findRequiredViewAsType(source, R.id.tv_competition_both, "field 'tv_competition_both'", TextView.class);
    target.tv_guess_content = Utils.findRequiredViewAsType(source, R.id.tv_guess_content, "field 'tv_guess_content'", TextView.class);
    target.tv_result_score = Utils.findRequiredViewAsType(source, R.id.tv_result_score, "field 'tv_result_score'", TextView.class);
    target.tv_guess_score = Utils.findRequiredViewAsType(source, R.id.tv_guess_score, "field 'tv_guess_score'", TextView.class);
    target.tv_win_score = Utils.findRequiredViewAsType(source, R.id.tv_win_score, "field 'tv_win_score'", TextView.class);
    target.tv_result_name = Utils.findRequiredViewAsType(source, R.id.tv_result_name, "field 'tv_result_name'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.ll_guess = Utils.findRequiredViewAsType(source, R.id.ll_guess, "field 'll_guess'", LinearLayout.class);
    target.ll_result_score = Utils.findRequiredViewAsType(source, R.id.ll_result_score, "field 'll_result_score'", LinearLayout.class);
    // btn_award is fetched as a Button, so the view in the layout must be a Button or a subclass
    // of it.
    target.btn_award = Utils.findRequiredViewAsType(source, R.id.btn_award, "field 'btn_award'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageGuessAdapter.TheViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guess_time = null;
    target.tv_competition_name = null;
    target.tv_competition_both = null;
    target.tv_guess_content = null;
    target.tv_result_score = null;
    target.tv_guess_score = null;
    target.tv_win_score = null;
    target.tv_result_name = null;
    target.tv_result = null;
    target.ll_guess = null;
    target.ll_result_score = null;
    target.btn_award = null;
  }
}
