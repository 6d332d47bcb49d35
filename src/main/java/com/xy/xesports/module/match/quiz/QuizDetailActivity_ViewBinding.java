/*
 * Connects a QuizDetailActivity to its layout. The constructor looks up each required view under a
 * source view, assigns it to the activity's fields, and routes clicks and checkbox changes to the
 * activity's onClick and onCheckedChanged. Views that get a listener are also kept in this
 * object's own fields so that unbind can detach those listeners later. unbind runs after the
 * constructor and may run only once: it clears the activity's view fields and then removes the
 * listeners.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xy.xesports.R;

public class QuizDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private QuizDetailActivity target;

  /**
   * Views that got a listener, kept only so that unbind can remove each listener again.
   */
  private View cbServerProtocolView;

  private View btnQuizView;

  private View ivTeamLeftPraiseView;

  private View ivTeamRightPraiseView;

  private View tvQuizProtocolView;

  private View llRebackView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found. The window must already have its content set, or the first lookup throws.
   */
  public QuizDetailActivity_ViewBinding(QuizDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuizDetailActivity_ViewBinding(final QuizDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error message.
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", CommonTabLayout.class);
    target.vp_frag = Utils.findRequiredViewAsType(source, R.id.vp_frag, "field 'vp_frag'", ViewPager2.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_competition_name = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'tv_competition_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_team_left = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'iv_team_left'", ImageView.class);
    target.iv_team_right = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'iv_team_right'", ImageView.class);
    target.tv_team_left_name = Utils.findRequiredViewAsType(source, R.id.tv_team_left_name, "field 'tv_team_left_name'", TextView.class);
    target.tv_team_right_name = Utils.findRequiredViewAsType(source, R.id.tv_team_right_name, "field 'tv_team_right_name'", TextView.class);
    // Bound as a plain View, with no cast.
    target.view_progress = Utils.findRequiredView(source, R.id.view_progress, "field 'view_progress'");
    target.iv_ratio = Utils.findRequiredViewAsType(source, R.id.iv_ratio, "field 'iv_ratio'", ImageView.class);
    target.tv_team_left_support = Utils.findRequiredViewAsType(source, R.id.tv_team_left_support, "field 'tv_team_left_support'", TextView.class);
    target.tv_team_right_support = Utils.findRequiredViewAsType(source, R.id.tv_team_right_support, "field 'tv_team_right_support'", TextView.class);
    // One lookup serves both the field and the listener: the checkbox is fetched once, cast for
    // the field, and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.cb_server_protocol, "field 'cb_server_protocol' and method 'onCheckedChanged'");
    target.cb_server_protocol = Utils.castView(view, R.id.cb_server_protocol, "field 'cb_server_protocol'", CheckBox.class);
    cbServerProtocolView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quiz, "field 'btn_quiz' and method 'onClick'");
    target.btn_quiz = Utils.castView(view, R.id.btn_quiz, "field 'btn_quiz'", Button.class);
    btnQuizView = view;
    // The listener is debounced so that rapid repeat clicks are ignored. All four views below
    // share the activity's single onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_team_left_praise, "field 'iv_team_left_praise' and method 'onClick'");
    target.iv_team_left_praise = Utils.castView(view, R.id.iv_team_left_praise, "field 'iv_team_left_praise'", ImageView.class);
    ivTeamLeftPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_team_right_praise, "field 'iv_team_right_praise' and method 'onClick'");
    target.iv_team_right_praise = Utils.castView(view, R.id.iv_team_right_praise, "field 'iv_team_right_praise'", ImageView.class);
    ivTeamRightPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quiz_protocol, "field 'tv_quiz_protocol' and method 'onClick'");
    target.tv_quiz_protocol = Utils.castView(view, R.id.tv_quiz_protocol, "field 'tv_quiz_protocol'", TextView.class);
    tvQuizProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for this view, so the description names only the method, and the
    // view is kept here just for its listener.
    view = Utils.findRequiredView(source, R.id.ll_reback, "method 'onClick'");
    llRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuizDetailActivity target = this.target;
    // target is cleared before any other step, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the view tree once unbound.
    target.tab_title = null;
    target.vp_frag = null;
    target.tv_game_name = null;
    target.tv_competition_name = null;
    target.tv_score = null;
    target.tv_date = null;
    target.iv_team_left = null;
    target.iv_team_right = null;
    target.tv_team_left_name = null;
    target.tv_team_right_name = null;
    target.view_progress = null;
    target.iv_ratio = null;
    target.tv_team_left_support = null;
    target.tv_team_right_support = null;
    target.cb_server_protocol = null;
    target.btn_quiz = null;
    target.iv_team_left_praise = null;
    target.iv_team_right_praise = null;
    target.tv_quiz_protocol = null;

    ((CompoundButton) cbServerProtocolView).setOnCheckedChangeListener(null);
    cbServerProtocolView = null;
    btnQuizView.setOnClickListener(null);
    btnQuizView = null;
    ivTeamLeftPraiseView.setOnClickListener(null);
    ivTeamLeftPraiseView = null;
    ivTeamRightPraiseView.setOnClickListener(null);
    ivTeamRightPraiseView = null;
    tvQuizProtocolView.setOnClickListener(null);
    tvQuizProtocolView = null;
    llRebackView.setOnClickListener(null);
    llRebackView = null;
  }
}
