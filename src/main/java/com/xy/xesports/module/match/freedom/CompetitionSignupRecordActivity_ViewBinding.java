/*
 * Butter Knife view binding for CompetitionSignupRecordActivity. The constructor fills the
 * activity's three view fields and hooks the back button, and the activity may read those fields
 * only after it has run.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

/**
 * Binds the title, the tab bar and the pager, and sends the back click to onClick(View). unbind()
 * undoes both and may run only once.
 */
public class CompetitionSignupRecordActivity_ViewBinding implements Unbinder {
  private CompetitionSignupRecordActivity target;

  /**
   * Kept only so unbind can remove the back listener.
   */
  private View ivRebackView;

  @UiThread
  public CompetitionSignupRecordActivity_ViewBinding(CompetitionSignupRecordActivity target) {
    // Uses the decor view as source, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionSignupRecordActivity_ViewBinding(final CompetitionSignupRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", CommonTabLayout.class);
    target.vp_record = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vp_record'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // A repeat click that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompetitionSignupRecordActivity target = this.target;
    // target is cleared before anything else, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tab_bar = null;
    target.vp_record = null;

    // Removing the listener drops the reference it holds to the activity.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
