/*
 * Binds the photo and the three action buttons of AlbumBrowseActivity with required lookups. These
 * fail if an id is missing from the layout or if a view cannot be cast to the field's type. Five
 * views are found, but only four of them are stored in the activity. The binder keeps its own
 * references to the four clickable views, so unbind can detach them after the activity's fields
 * are cleared.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

/**
 * Binds AlbumBrowseActivity's picture and action buttons and routes the back arrow, both flag
 * buttons and delete to onClick; unbind() undoes every assignment made in the constructor.
 */
public class AlbumBrowseActivity_ViewBinding implements Unbinder {
  private AlbumBrowseActivity target;

  /**
   * These four references exist only so unbind can remove each click listener.
   */
  private View tvSetCoverView;

  private View tvSetScrollView;

  /**
   * The back arrow, which is only a click target and has no field in the activity.
   */
  private View view7f08025d;

  /**
   * The delete button, which is also only a click target; the activity never touches it outside
   * onClick.
   */
  private View tvDeleteView;

  public AlbumBrowseActivity_ViewBinding(AlbumBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumBrowseActivity_ViewBinding(final AlbumBrowseActivity target, View source) {
    this.target = target;

    View view;
    // The title and photo are bound as fields only and take no clicks.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    // The cover button is both a field and a click target, so it is looked up once and cast.
    view = Utils.findRequiredView(source, R.id.tv_set_cover, "field 'tv_set_cover' and method 'onClick'");
    target.tv_set_cover = Utils.castView(view, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    tvSetCoverView = view;
    // Debounced: a quick second tap does not reach onClick, so a double tap cannot send two flag
    // updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_scroll, "field 'tv_set_scroll' and method 'onClick'");
    target.tv_set_scroll = Utils.castView(view, R.id.tv_set_scroll, "field 'tv_set_scroll'", TextView.class);
    tvSetScrollView = view;
    // The same debouncing applies to the carousel button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow uses the same onClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    // A quick double tap on delete opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumBrowseActivity target = this.target;
    // Clearing target first means unbind can run only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these makes the null checks in the activity's network callbacks skip any UI work
    // after teardown.
    target.tv_title = null;
    target.iv_photo = null;
    target.tv_set_cover = null;
    target.tv_set_scroll = null;

    // Each listener is detached so the views stop calling onClick on a closed activity.
    tvSetCoverView.setOnClickListener(null);
    tvSetCoverView = null;

    tvSetScrollView.setOnClickListener(null);
    tvSetScrollView = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
