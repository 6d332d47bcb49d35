/*
 * Connects the upload-result screen's views to its fields and routes their click and check events
 * to the screen's handlers, then undoes that wiring. The constructor finds each view by id under a
 * root view and casts it into the activity's field. For interactive views it also attaches a
 * listener that forwards to onClick or onCheckedChanged. The interactive views are kept here so
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class UploadCompetitionResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding was already
   * released.
   */
  private UploadCompetitionResultActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the other View fields below.
   */
  private View ivPicView;

  private View tvUploadView;

  private View cbVictoryView;

  private View cbFailView;

  private View tvScoreView;

  private View ivRebackView;

  private View btnCommitView;

  public UploadCompetitionResultActivity_ViewBinding(
      UploadCompetitionResultActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCompetitionResultActivity_ViewBinding(
      final UploadCompetitionResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has another type, so
    // removing or retyping one of these views fails at binding time rather than on first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    ivPicView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, so a quick double tap reaches onClick once. All clickable views share that onClick,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onClick'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    // The victory and fail boxes both report to one onCheckedChanged, which gets the button to
    // tell them apart. These listeners are not debounced and fire on any checked-state change,
    // programmatic ones included.
    view = Utils.findRequiredView(source, R.id.cb_victory, "field 'cb_victory' and method 'onCheckedChanged'");
    target.cb_victory = Utils.castView(view, R.id.cb_victory, "field 'cb_victory'", CheckBox.class);
    cbVictoryView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fail, "field 'cb_fail' and method 'onCheckedChanged'");
    target.cb_fail = Utils.castView(view, R.id.cb_fail, "field 'cb_fail'", CheckBox.class);
    cbFailView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.tv_victory = Utils.findRequiredViewAsType(source, R.id.tv_victory, "field 'tv_victory'", TextView.class);
    target.tv_fail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tv_fail'", TextView.class);
    target.tv_uploading = Utils.findRequiredViewAsType(source, R.id.tv_uploading, "field 'tv_uploading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tv_score' and method 'onClick'");
    target.tv_score = Utils.castView(view, R.id.tv_score, "field 'tv_score'", TextView.class);
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // iv_reback and btn_commit are bound only for their click handler and have no field in the
    // activity, so the reference stored here is the only handle to them.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UploadCompetitionResultActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.iv_pic = null;
    target.tv_upload = null;
    target.iv_loading = null;
    target.cb_victory = null;
    target.cb_fail = null;
    target.tv_victory = null;
    target.tv_fail = null;
    target.tv_uploading = null;
    target.tv_score = null;
    target.tv_team_name = null;
    target.tv_tips = null;
    target.iv_arrow = null;

    // Detaching listeners drops the anonymous objects that capture target, so the views stop
    // holding the activity; the check boxes are cast back to CompoundButton to match how their
    // listeners were set.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    ((CompoundButton) cbVictoryView).setOnCheckedChangeListener(null);
    cbVictoryView = null;
    ((CompoundButton) cbFailView).setOnCheckedChangeListener(null);
    cbFailView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
