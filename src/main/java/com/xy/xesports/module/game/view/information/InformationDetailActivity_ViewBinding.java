/*
 * Wires an information detail activity to its layout. Sixteen view fields are looked up by id and
 * assigned, and seven views get click listeners that all forward the clicked view to the
 * activity's single onClick. References to the clickable views are kept so unbind can detach their
 * listeners as well as null the activity's fields. Unbind works once; a second call throws.
 */
package com.xy.xesports.module.game.view.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;
import com.xy.xesports.ui.LollipopFixedWebView;

import me.jingbin.progress.WebProgress;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  private InformationDetailActivity target;

  /**
   * Only the clickable views are remembered; without these, unbind could not remove listeners that
   * still reference the activity.
   */
  private View viewPraise;
  private View viewMore;
  private View viewReback;
  private View viewShare;
  private View viewCommentQuick;
  private View viewPraiseLayout;
  private View viewSendComment;

  /**
   * Used when binding an activity directly: its window's decor view is the root searched for every
   * id.
   */
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationDetailActivity_ViewBinding(InformationDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same lookup result can be both cast into a field and
    // given a listener.
    View view;
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", LollipopFixedWebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", WebProgress.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    // Looked up untyped first and cast afterwards because this view needs both a field and a
    // listener; the description string names both, so a missing view's error says what needed it.
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'iv_praise' and method 'onClick'");
    target.iv_praise = Utils.castView(view, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    viewPraise = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_praise_person = Utils.findRequiredViewAsType(source, R.id.rv_praise_person, "field 'rv_praise_person'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_all_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_all_comment_num, "field 'tv_all_comment_num'", TextView.class);
    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.sv_dynamic = Utils.findRequiredViewAsType(source, R.id.sv_dynamic, "field 'sv_dynamic'", NestedScrollView.class);
    // Kept as a plain View, so no cast is needed.
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    target.tv_bottom_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_comment_num, "field 'tv_bottom_comment_num'", TextView.class);
    target.tv_bottom_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_praise_num, "field 'tv_bottom_praise_num'", TextView.class);
    target.iv_bottom_praise = Utils.findRequiredViewAsType(source, R.id.iv_bottom_praise, "field 'iv_bottom_praise'", ImageView.class);
    // This view and the next four have no field in the activity; they are looked up only to attach
    // a click listener, and the kept reference is all that lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    viewReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_comment_quick, "method 'onClick'");
    viewCommentQuick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_praise, "method 'onClick'");
    viewPraiseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "method 'onClick'");
    viewSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even if the activity object lives
    // on.
    target.web_view = null;
    target.progress = null;
    target.tv_date = null;
    target.tv_praise_num = null;
    target.iv_praise = null;
    target.rv_praise_person = null;
    target.iv_more = null;
    target.tv_all_comment_num = null;
    target.rv_comments = null;
    target.tv_no_data = null;
    target.srl_refresh = null;
    target.sv_dynamic = null;
    target.view_space = null;
    target.tv_bottom_comment_num = null;
    target.tv_bottom_praise_num = null;
    target.iv_bottom_praise = null;

    // Each listener is an inner class capturing target, so it is removed before the reference is
    // dropped; otherwise the views would keep the activity reachable.
    viewPraise.setOnClickListener(null);
    viewPraise = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewReback.setOnClickListener(null);
    viewReback = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCommentQuick.setOnClickListener(null);
    viewCommentQuick = null;
    viewPraiseLayout.setOnClickListener(null);
    viewPraiseLayout = null;
    viewSendComment.setOnClickListener(null);
    viewSendComment = null;
  }
}
