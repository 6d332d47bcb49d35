/*
 * Looks up the activity's views by id inside a source view, stores them in the activity's fields,
 * and forwards text edits and taps to the activity's afterTextChanged and onClick methods. The
 * constructor does every lookup and attaches every listener in one pass. The views that carry
 * listeners are also kept here so unbind can detach them without looking them up again. unbind
 * reverses the work once: it clears the activity's fields, removes the watcher and click
 * listeners, and throws if called a second time.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;
import com.xy.xesports.ui.SampleCoverVideo;

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ReleaseDynamicActivity target;

  private View etContentView;

  /**
   * The same watcher instance is kept because removeTextChangedListener only removes the exact
   * object that was added.
   */
  private TextWatcher etContentTextWatcher;

  private View tvLocationView;

  private View tvVideoLocationView;

  private View tvCancelView;

  private View tvReleaseView;

  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content' and method 'afterTextChanged'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", EditText.class);
    etContentView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationView = view;
    // The debouncing listener filters out rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get fields but no listeners, so no extra reference is kept for unbind.
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.media_player = Utils.findRequiredViewAsType(source, R.id.media_player, "field 'media_player'", SampleCoverVideo.class);
    view = Utils.findRequiredView(source, R.id.tv_video_location, "field 'tv_video_location' and method 'onClick'");
    target.tv_video_location = Utils.castView(view, R.id.tv_video_location, "field 'tv_video_location'", TextView.class);
    tvVideoLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_text_size = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tv_text_size'", TextView.class);
    // Cancel and release have click handlers but no activity field, so only the View is stored for
    // detaching later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseDynamicActivity target = this.target;
    // The target is read and then cleared first, so a second unbind fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listeners are then detached because each anonymous listener
    // captures the activity and would keep it reachable from the views.
    target.et_content = null;
    target.tv_location = null;
    target.rv_dynamic = null;
    target.media_player = null;
    target.tv_video_location = null;
    target.tv_text_size = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvVideoLocationView.setOnClickListener(null);
    tvVideoLocationView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
