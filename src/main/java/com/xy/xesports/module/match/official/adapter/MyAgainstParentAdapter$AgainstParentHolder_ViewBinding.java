/*
 * Binds the nested list of an AgainstParentHolder. The constructor finds the RecyclerView with id
 * rv_list in source and stores it in the holder. unbind clears it once and throws if called again
 * after target was cleared.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MyAgainstParentAdapter$AgainstParentHolder_ViewBinding implements Unbinder {
  private MyAgainstParentAdapter.AgainstParentHolder target;

  @UiThread
  public MyAgainstParentAdapter$AgainstParentHolder_ViewBinding(
      MyAgainstParentAdapter.AgainstParentHolder target, View source) {
    this.target = target;

    // Throws if source lacks that id or if the view there is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgainstParentAdapter.AgainstParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
