/*
 * Resolves RealNameActivity's title, both inputs and the commit button by id, and attaches
 * debounced listeners to commit and the back arrow. Both listeners forward to the same
 * target.onClick. unbind() may run once and leaves every bound field null.
 */
package com.xy.xesports.module.user.view.social.edit.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds RealNameActivity's title, both input fields and the commit button and routes the back
 * arrow and commit to onClick; unbind() undoes every assignment made in the constructor.
 */
public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * tv_commit is both a bound field and a click target, so its view is kept here as well so
   * unbind() can remove the listener.
   */
  private View tvCommitView;

  private View view7f08025d;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'et_id_number'", EditText.class);
    // The view is looked up once as a plain View for both uses. The description names both the
    // field and the method, so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    // castView checks the found view is a TextView before it is assigned to the field, and throws
    // if it is not.
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused here, after its previous value has been saved in tvCommitView.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // The nulled target marks the binding as cleared, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_real_name = null;
    target.et_id_number = null;
    // tv_commit becomes null here, which is what the activity's onFail checks before re-enabling
    // the button.
    target.tv_commit = null;

    // The listeners are removed so the views stop holding the anonymous listeners that capture
    // target.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
