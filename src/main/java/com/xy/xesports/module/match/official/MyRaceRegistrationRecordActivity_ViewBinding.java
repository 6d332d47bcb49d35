/*
 * Fills the activity's title, refresh layout and record list fields from a root view and hooks
 * both clickable views to the same handler, which tells them apart by id. Each click view is kept
 * in its own field because unbind() has to detach its listener after the fields on the target are
 * gone.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

/**
 * Binds the title, the refresh layout and the record list, and sends the back and the free
 * sign-ups clicks to onClick(View). unbind() undoes both and may run only once.
 */
public class MyRaceRegistrationRecordActivity_ViewBinding implements Unbinder {
  private MyRaceRegistrationRecordActivity target;

  private View ivRebackView;

  private View tvFreedomSignupRecordView;

  @UiThread
  public MyRaceRegistrationRecordActivity_ViewBinding(MyRaceRegistrationRecordActivity target) {
    // Searches the window's decor view when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRaceRegistrationRecordActivity_ViewBinding(final MyRaceRegistrationRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws here, and the quoted text names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freedom_signup_record, "method 'onClick'");
    tvFreedomSignupRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRaceRegistrationRecordActivity target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.srl_smart = null;
    target.rv_record = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    tvFreedomSignupRecordView.setOnClickListener(null);
    tvFreedomSignupRecordView = null;
  }
}
