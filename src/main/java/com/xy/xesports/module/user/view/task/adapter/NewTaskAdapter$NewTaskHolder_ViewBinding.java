/*
 * Looks up the four views of one task row under the row's root view and stores them in the
 * NewTaskAdapter.NewTaskHolder fields. It throws if an id is missing or has the wrong class.
 * unbind nulls those fields again.
 */
package com.xy.xesports.module.user.view.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class NewTaskAdapter$NewTaskHolder_ViewBinding implements Unbinder {
  private NewTaskAdapter.NewTaskHolder target;

  public NewTaskAdapter$NewTaskHolder_ViewBinding(NewTaskAdapter.NewTaskHolder target, View source) {
    this.target = target;

    target.iv_task_pic = Utils.findRequiredViewAsType(source, R.id.iv_task_pic, "field 'iv_task_pic'", ImageView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_task_info = Utils.findRequiredViewAsType(source, R.id.tv_task_info, "field 'tv_task_info'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTaskAdapter.NewTaskHolder target = this.target;
    // target is nulled on the first unbind, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_task_pic = null;
    target.tv_task_name = null;
    target.tv_task_info = null;
    target.tv_status = null;
  }
}
