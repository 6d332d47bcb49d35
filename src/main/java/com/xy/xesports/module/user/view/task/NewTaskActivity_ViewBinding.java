/*
 * Binds the views of a NewTaskActivity layout to the activity's fields, and sends taps on four of
 * those views to the activity's single onClick method. The constructor looks up every id under the
 * source view through ButterKnife's Utils. A missing id throws, and so does a view of the wrong
 * class, so a layout change that drops or retypes a view fails when the binding is built. The four
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * their listeners after it has cleared the activity's fields. unbind may run once per binding.
 */
package com.xy.xesports.module.user.view.task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class NewTaskActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind sets it to null, and that null is the only
   * record that the bindings were already cleared.
   */
  private NewTaskActivity target;

  /**
   * This field and the three below it keep the views that got click listeners, so unbind can
   * remove those listeners even though the activity's own fields are nulled first.
   */
  private View view7f080090;

  private View view7f0801f7;

  private View view7f080478;

  private View view7f0801cf;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's layout must
   * already be set; otherwise the required lookups find nothing and throw.
   */
  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTaskActivity_ViewBinding(final NewTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent, and the description string
    // names the field in that error. The AsType form also checks the view's class. The next
    // twenty-one lines repeat one pattern for each of the seven days: a plain view, a day label
    // and a text view.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.tv_day_one = Utils.findRequiredViewAsType(source, R.id.tv_day_one, "field 'tv_day_one'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tv_day_two = Utils.findRequiredViewAsType(source, R.id.tv_day_two, "field 'tv_day_two'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.view_three = Utils.findRequiredView(source, R.id.view_three, "field 'view_three'");
    target.tv_day_three = Utils.findRequiredViewAsType(source, R.id.tv_day_three, "field 'tv_day_three'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.view_four = Utils.findRequiredView(source, R.id.view_four, "field 'view_four'");
    target.tv_day_four = Utils.findRequiredViewAsType(source, R.id.tv_day_four, "field 'tv_day_four'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.view_five = Utils.findRequiredView(source, R.id.view_five, "field 'view_five'");
    target.tv_day_five = Utils.findRequiredViewAsType(source, R.id.tv_day_five, "field 'tv_day_five'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.view_six = Utils.findRequiredView(source, R.id.view_six, "field 'view_six'");
    target.tv_day_six = Utils.findRequiredViewAsType(source, R.id.tv_day_six, "field 'tv_day_six'", TextView.class);
    target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tv_six'", TextView.class);
    target.view_seven = Utils.findRequiredView(source, R.id.view_seven, "field 'view_seven'");
    target.tv_day_seven = Utils.findRequiredViewAsType(source, R.id.tv_day_seven, "field 'tv_day_seven'", TextView.class);
    target.tv_seven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tv_seven'", TextView.class);
    // Looks the view up once as a plain View, casts it for the typed field, and keeps the same
    // instance for removing the listener later. The description names both the field and the
    // method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onClick'");
    target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", Button.class);
    view7f080090 = view;
    // The debouncing listener merges rapid repeated taps into one doClick call. All four listeners
    // call the same target.onClick, so that method has to tell the sources apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_newbie_task = Utils.findRequiredViewAsType(source, R.id.rv_newbie_task, "field 'rv_newbie_task'", RecyclerView.class);
    target.rv_common_task = Utils.findRequiredViewAsType(source, R.id.rv_common_task, "field 'rv_common_task'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'iv_explain' and method 'onClick'");
    target.iv_explain = Utils.castView(view, R.id.iv_explain, "field 'iv_explain'", ImageView.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.nsv_content = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsv_content'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tv_explain' and method 'onClick'");
    target.tv_explain = Utils.castView(view, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    view7f080478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_newbie_task = Utils.findRequiredViewAsType(source, R.id.tv_newbie_task, "field 'tv_newbie_task'", TextView.class);
    target.cl_newbie_task = Utils.findRequiredViewAsType(source, R.id.cl_newbie_task, "field 'cl_newbie_task'", ConstraintLayout.class);
    target.tv_common_task = Utils.findRequiredViewAsType(source, R.id.tv_common_task, "field 'tv_common_task'", TextView.class);
    target.cl_common_task = Utils.findRequiredViewAsType(source, R.id.cl_common_task, "field 'cl_common_task'", ConstraintLayout.class);
    // The back icon has no field on the activity; its only reference is view7f0801cf, which exists
    // just so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before doing any work, so a second unbind
    // reaches the throw rather than clearing the fields again.
    NewTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any activity code that touches these views after unbind gets
    // null, not a stale view.
    target.view_one = null;
    target.tv_day_one = null;
    target.tv_one = null;
    target.view_two = null;
    target.tv_day_two = null;
    target.tv_two = null;
    target.view_three = null;
    target.tv_day_three = null;
    target.tv_three = null;
    target.view_four = null;
    target.tv_day_four = null;
    target.tv_four = null;
    target.view_five = null;
    target.tv_day_five = null;
    target.tv_five = null;
    target.view_six = null;
    target.tv_day_six = null;
    target.tv_six = null;
    target.view_seven = null;
    target.tv_day_seven = null;
    target.tv_seven = null;
    target.btn_sign = null;
    target.rv_newbie_task = null;
    target.rv_common_task = null;
    target.iv_explain = null;
    target.nsv_content = null;
    target.tv_explain = null;
    target.tv_newbie_task = null;
    target.cl_newbie_task = null;
    target.tv_common_task = null;
    target.cl_common_task = null;

    // Detaches each anonymous listener, since each one captures the activity and would otherwise
    // keep calling onClick on it.
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f080478.setOnClickListener(null);
    view7f080478 = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;
  }
}
