/*
 * Wires EditGameActivity to its layout through ButterKnife's Unbinder: the constructor looks up
 * each required view under the given root, assigns the two widget fields and attaches debouncing
 * click listeners. Both listeners call target.onClick, which tells the views apart by id. The
 * clickable views are kept in private fields so that unbind can detach their listeners. unbind is
 * meant to run once, and a second call throws.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds EditGameActivity's title and game grid and routes the back arrow and the save button to
 * onClick; unbind() undoes every assignment made in the constructor.
 */
public class EditGameActivity_ViewBinding implements Unbinder {
  private EditGameActivity target;

  private View view7f08025d;

  private View btnSaveView;

  public EditGameActivity_ViewBinding(EditGameActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditGameActivity_ViewBinding(final EditGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the re-enable posted by the first click, so a double tap within one frame on save starts one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditGameActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_game = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
