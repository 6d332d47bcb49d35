package com.xy.xesports.module.user.view.social.dynamic;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds EditDynamicActivity's preview and routes cancel and next to onClick; unbind() undoes
 * every assignment made in the constructor.
 */
public class EditDynamicActivity_ViewBinding implements Unbinder {
  private EditDynamicActivity target;

  private View tvCancelView;

  private View tvNextView;

  public EditDynamicActivity_ViewBinding(EditDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDynamicActivity_ViewBinding(final EditDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_preview = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
