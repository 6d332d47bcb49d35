/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from the given root view into its
 * fields. unbind sets them back to null, which the fragment's callbacks test to skip late
 * responses, and it throws if called twice.
 */
package com.xy.xesports.module.user.view.mesage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class MessageGuessFragment_ViewBinding implements Unbinder {
  private MessageGuessFragment target;

  public MessageGuessFragment_ViewBinding(MessageGuessFragment target, View source) {
    this.target = target;

    target.rv_guess_fragment = Utils.findRequiredViewAsType(source, R.id.rv_guess_fragment, "field 'rv_guess_fragment'", RecyclerView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageGuessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_guess_fragment = null;
    target.srl_smart = null;
  }
}
