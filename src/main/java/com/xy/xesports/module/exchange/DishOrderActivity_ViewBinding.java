/*
 * Looks up each required view of the dish order screen in the source view, stores it in the
 * activity's fields, and routes clicks on the submit button and the back arrow through debounced
 * listeners to the activity's single onClick. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. unbind clears the fields and then the
 * listeners, and nulls target, which is what makes a second call throw.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds DishOrderActivity's views and sends its clicks to the annotated handler. unbind() undoes
 * both and may run only once.
 */
public class DishOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the only guard against unbinding
   * twice.
   */
  private DishOrderActivity target;

  /**
   * Kept so unbind can detach the submit listener after the activity's own field has been cleared.
   */
  private View btnSubmitOrderView;

  private View ivRebackView;

  @UiThread
  public DishOrderActivity_ViewBinding(DishOrderActivity target) {
    // The decor view is the root of the whole window, so every lookup succeeds only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishOrderActivity_ViewBinding(final DishOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or holds another view type; the quoted
    // text names the field in that error.
    target.cl_address = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_online_order = Utils.findRequiredViewAsType(source, R.id.rv_online_order, "field 'rv_online_order'", RecyclerView.class);
    // Found as a plain View first, so one lookup serves both the cast into the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btn_submit_order' and method 'onClick'");
    target.btn_submit_order = Utils.castView(view, R.id.btn_submit_order, "field 'btn_submit_order'", TextView.class);
    btnSubmitOrderView = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_table_no = Utils.findRequiredViewAsType(source, R.id.et_table_no, "field 'et_table_no'", EditText.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_sum_score = Utils.findRequiredViewAsType(source, R.id.tv_sum_score, "field 'tv_sum_score'", TextView.class);
    target.tv_my_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tv_my_integral'", TextView.class);
    target.tv_my_xcoin = Utils.findRequiredViewAsType(source, R.id.tv_my_xcoin, "field 'tv_my_xcoin'", TextView.class);
    // The back arrow has no field on the activity, so only the listener holder keeps it.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DishOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_address = null;
    target.tv_address = null;
    target.rv_online_order = null;
    target.btn_submit_order = null;
    target.tv_title = null;
    target.et_table_no = null;
    target.tv_score = null;
    target.tv_sum_score = null;
    target.tv_my_integral = null;
    target.tv_my_xcoin = null;

    // Detaching the listeners matters because each anonymous listener holds the activity.
    btnSubmitOrderView.setOnClickListener(null);
    btnSubmitOrderView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
