/*
 * Binds ComplaintActivity's four views and routes clicks from the back and report buttons to its
 * single onClick. It keeps the view references so that unbind can detach them later. The
 * one-argument constructor binds against the window's decor view, so it must run after the content
 * layout has been set.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View view2131231325;

  private View view2131232174;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_report_reason = Utils.findRequiredViewAsType(source, R.id.rv_report_reason, "field 'rv_report_reason'", RecyclerView.class);
    target.et_report_reason = Utils.findRequiredViewAsType(source, R.id.et_report_reason, "field 'et_report_reason'", EditText.class);
    target.tv_report_reason = Utils.findRequiredViewAsType(source, R.id.tv_report_reason, "field 'tv_report_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view2131231325 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on report does
    // not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    view2131232174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_report_reason = null;
    target.et_report_reason = null;
    target.tv_report_reason = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131232174.setOnClickListener(null);
    view2131232174 = null;
  }
}
