/*
 * Wires an OrgRecordActivity to its layout. The constructor finds the title text view and three
 * clickable views under a root view. It routes every click on those three views to the activity's
 * single onClick handler through a debouncing listener. The three views are kept in fields only so
 * that unbind can detach their listeners later. unbind clears the activity's title reference, the
 * listeners and the stored views, and a second call throws.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class OrgRecordActivity_ViewBinding implements Unbinder {
  private OrgRecordActivity target;

  private View clOrgRecord;

  private View ivReback;

  private View clOrgBattle;

  /**
   * With no root given, lookups start at the window's decor view, so the activity's content view
   * must already be set when this runs.
   */
  public OrgRecordActivity_ViewBinding(OrgRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrgRecordActivity_ViewBinding(final OrgRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws when the id is absent instead of returning null, so the layout must
    // contain all three clickable ids.
    view = Utils.findRequiredView(source, R.id.cl_org_record, "method 'onClick'");
    clOrgRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_org_battle, "method 'onClick'");
    clOrgBattle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrgRecordActivity target = this.target;
    // Reading target before nulling it makes any repeated unbind fail here, before it touches
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    clOrgRecord.setOnClickListener(null);
    clOrgRecord = null;
    ivReback.setOnClickListener(null);
    ivReback = null;
    clOrgBattle.setOnClickListener(null);
    clOrgBattle = null;
  }
}
