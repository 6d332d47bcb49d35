/*
 * Connects CompetitionReportDetailActivity's report fields to its layout. The constructor assigns
 * thirteen views and one click listener. unbind() nulls the same thirteen fields and removes that
 * listener. Every lookup is required, so a layout missing any of these ids, or holding one with
 * another widget type, throws during construction rather than later. Only the back arrow is
 * clickable here, and it reaches the activity's onClick through a debouncing listener.
 */
package com.xy.xesports.module.user.view.mesage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds CompetitionReportDetailActivity's views and sends its clicks to the annotated handler.
 * unbind() undoes both and may run only once.
 */
public class CompetitionReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind(). Its null state is what makes a
   * second unbind() throw.
   */
  private CompetitionReportDetailActivity target;

  /**
   * Only the back arrow has a listener, so it is the only view kept for removal in unbind().
   */
  private View ivRebackView;

  @UiThread
  public CompetitionReportDetailActivity_ViewBinding(CompetitionReportDetailActivity target) {
    // Searches from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionReportDetailActivity_ViewBinding(final CompetitionReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the id exists and that the view has the stated type. The quoted
    // text names the field in the exception message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is bound as a field only. It gets no listener here, so any click on it must be set
    // up by the activity itself.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvReportNoValue = Utils.findRequiredViewAsType(source, R.id.tv_report_no_value, "field 'tvReportNoValue'", TextView.class);
    target.tvCompetitionNameValue = Utils.findRequiredViewAsType(source, R.id.tv_competition_name_value, "field 'tvCompetitionNameValue'", TextView.class);
    target.tvGameNameValue = Utils.findRequiredViewAsType(source, R.id.tv_game_name_value, "field 'tvGameNameValue'", TextView.class);
    target.tvStoreAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_store_address_value, "field 'tvStoreAddressValue'", TextView.class);
    target.tvDataTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_data_time_value, "field 'tvDataTimeValue'", TextView.class);
    target.tvPrizeValue = Utils.findRequiredViewAsType(source, R.id.tv_prize_value, "field 'tvPrizeValue'", TextView.class);
    target.tvRealPayReportValue = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_report_value, "field 'tvRealPayReportValue'", TextView.class);
    target.tvReportTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_report_time_value, "field 'tvReportTimeValue'", TextView.class);
    // tv_teammate and rvTeammate are looked up as required views, like the rest, even though the
    // list may be empty. The layout must contain both.
    target.tv_teammate = Utils.findRequiredViewAsType(source, R.id.tv_teammate, "field 'tv_teammate'", TextView.class);
    target.rvTeammate = Utils.findRequiredViewAsType(source, R.id.rv_teammate, "field 'rvTeammate'", RecyclerView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    // This view is looked up without a field assignment, because the activity declares no field
    // for it. Only the listener needs it.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    // A rapid second tap is dropped while the first is being handled, so onClick does not run
    // twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompetitionReportDetailActivity target = this.target;
    // Clearing target right after the check means unbind() is not re-entrant. Any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null. Code that runs later, such as a
    // network callback, must check them before use.
    target.tvTitle = null;
    target.ivRight = null;
    target.tvReportNoValue = null;
    target.tvCompetitionNameValue = null;
    target.tvGameNameValue = null;
    target.tvStoreAddressValue = null;
    target.tvDataTimeValue = null;
    target.tvPrizeValue = null;
    target.tvRealPayReportValue = null;
    target.tvReportTimeValue = null;
    target.tv_teammate = null;
    target.rvTeammate = null;
    target.tv_rule = null;

    // Removing the listener ends the last reference from the view back to the activity's handler.
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
  }
}
