/*
 * Binds the rv_list RecyclerView of an AgainstParentHolder from a source view and nulls it on
 * unbind. The lookup fails if the id is missing or is not a RecyclerView, and a second unbind
 * throws IllegalStateException.
 */
package com.xy.xesports.module.match.official.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class AllAgainstParentAdapter$AgainstParentHolder_ViewBinding implements Unbinder {
  private AllAgainstParentAdapter.AgainstParentHolder target;

  public AllAgainstParentAdapter$AgainstParentHolder_ViewBinding(AllAgainstParentAdapter.AgainstParentHolder target,
      View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllAgainstParentAdapter.AgainstParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated unbind hits the guard.
    this.target = null;

    target.rv_list = null;
  }
}
