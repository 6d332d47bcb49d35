/*
 * Binds NewMainActivity's layout to its fields by assigning thirty views and routing clicks on
 * nine of them to the activity's single onClick method, which therefore has to tell the views
 * apart by id. Lookups start from the decor view unless a root is given, and a missing or mistyped
 * id makes the constructor throw. The nine clickable views are also kept in holder fields so that
 * unbind can detach their listeners. unbind nulls every field and listener, and it may be called
 * only once.
 */
package com.xy.xesports.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class NewMainActivity_ViewBinding implements Unbinder {
  private NewMainActivity target;

  /**
   * These nine fields hold the clickable views in the order they are wired, so that unbind can
   * remove each listener.
   */
  private View view2131230925;

  private View view2131230927;

  private View view2131230926;

  private View view2131230924;

  private View view2131230922;

  private View view2131230952;

  private View view2131230957;

  private View view2131230933;

  private View view2131230940;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
    this.target = target;

    // view is a scratch slot that is reused for each clickable lookup before it is copied into its
    // holder field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails as soon as this constructor runs.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.cl_home_off = Utils.findRequiredViewAsType(source, R.id.cl_home_off, "field 'cl_home_off'", ConstraintLayout.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.iv_partner = Utils.findRequiredViewAsType(source, R.id.iv_partner, "field 'iv_partner'", ImageView.class);
    target.tv_partner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'tv_partner'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", TextView.class);
    target.iv_mall = Utils.findRequiredViewAsType(source, R.id.iv_mall, "field 'iv_mall'", ImageView.class);
    target.tv_mall = Utils.findRequiredViewAsType(source, R.id.tv_mall, "field 'tv_mall'", TextView.class);
    target.iv_mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'iv_mine'", ImageView.class);
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    // The four cl_home_on_* containers are both fields and click targets. The view is found once,
    // castView checks that it is a ConstraintLayout, and the same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.cl_home_on_one, "field 'cl_home_on_one' and method 'onClick'");
    target.cl_home_on_one = Utils.castView(view, R.id.cl_home_on_one, "field 'cl_home_on_one'", ConstraintLayout.class);
    view2131230925 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been re-enabled on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_home_one is bound as a plain View with no type check, unlike the image views around it.
    target.view_home_one = Utils.findRequiredView(source, R.id.view_home_one, "field 'view_home_one'");
    target.iv_home_one = Utils.findRequiredViewAsType(source, R.id.iv_home_one, "field 'iv_home_one'", ImageView.class);
    target.iv_home_one_top = Utils.findRequiredViewAsType(source, R.id.iv_home_one_top, "field 'iv_home_one_top'", ImageView.class);
    // Every container forwards to the same onClick, so which of the four was tapped is known only
    // from the id of p0.
    view = Utils.findRequiredView(source, R.id.cl_home_on_two, "field 'cl_home_on_two' and method 'onClick'");
    target.cl_home_on_two = Utils.castView(view, R.id.cl_home_on_two, "field 'cl_home_on_two'", ConstraintLayout.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_home_two = Utils.findRequiredView(source, R.id.view_home_two, "field 'view_home_two'");
    target.iv_home_two = Utils.findRequiredViewAsType(source, R.id.iv_home_two, "field 'iv_home_two'", ImageView.class);
    target.iv_home_two_top = Utils.findRequiredViewAsType(source, R.id.iv_home_two_top, "field 'iv_home_two_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_home_on_three, "field 'cl_home_on_three' and method 'onClick'");
    target.cl_home_on_three = Utils.castView(view, R.id.cl_home_on_three, "field 'cl_home_on_three'", ConstraintLayout.class);
    view2131230926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_home_three = Utils.findRequiredView(source, R.id.view_home_three, "field 'view_home_three'");
    target.iv_home_three = Utils.findRequiredViewAsType(source, R.id.iv_home_three, "field 'iv_home_three'", ImageView.class);
    target.iv_home_three_top = Utils.findRequiredViewAsType(source, R.id.iv_home_three_top, "field 'iv_home_three_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_home_on_four, "field 'cl_home_on_four' and method 'onClick'");
    target.cl_home_on_four = Utils.castView(view, R.id.cl_home_on_four, "field 'cl_home_on_four'", ConstraintLayout.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_home_four = Utils.findRequiredView(source, R.id.view_home_four, "field 'view_home_four'");
    target.iv_home_four = Utils.findRequiredViewAsType(source, R.id.iv_home_four, "field 'iv_home_four'", ImageView.class);
    target.iv_home_four_top = Utils.findRequiredViewAsType(source, R.id.iv_home_four_top, "field 'iv_home_four_top'", ImageView.class);
    // iv_theme_head and view_bottom_bar_bg are display-only and get no listener.
    target.iv_theme_head = Utils.findRequiredViewAsType(source, R.id.iv_theme_head, "field 'iv_theme_head'", ImageView.class);
    target.view_bottom_bar_bg = Utils.findRequiredView(source, R.id.view_bottom_bar_bg, "field 'view_bottom_bar_bg'");
    // The five bottom tabs, cl_home, cl_partner, cl_qr, cl_mall and cl_mine, are looked up only to
    // attach clicks. They are not stored on the activity, so unbind reaches them only through the
    // holder fields.
    view = Utils.findRequiredView(source, R.id.cl_home, "method 'onClick'");
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_partner, "method 'onClick'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_qr, "method 'onClick'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mall, "method 'onClick'");
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mine, "method 'onClick'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared before any other step, and a null target throws IllegalStateException, so a
   * repeated call fails even if an earlier call stopped partway.
   */
  @Override
  public void unbind() {
    NewMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity stops referencing views after
    // unbinding.
    target.cl_main = null;
    target.cl_home_off = null;
    target.iv_home = null;
    target.tv_home = null;
    target.iv_partner = null;
    target.tv_partner = null;
    target.iv_qr = null;
    target.tv_qr = null;
    target.iv_mall = null;
    target.tv_mall = null;
    target.iv_mine = null;
    target.tv_mine = null;
    target.cl_home_on_one = null;
    target.view_home_one = null;
    target.iv_home_one = null;
    target.iv_home_one_top = null;
    target.cl_home_on_two = null;
    target.view_home_two = null;
    target.iv_home_two = null;
    target.iv_home_two_top = null;
    target.cl_home_on_three = null;
    target.view_home_three = null;
    target.iv_home_three = null;
    target.iv_home_three_top = null;
    target.cl_home_on_four = null;
    target.view_home_four = null;
    target.iv_home_four = null;
    target.iv_home_four_top = null;
    target.iv_theme_head = null;
    target.view_bottom_bar_bg = null;

    // Each listener captures the activity through target, so the listeners are removed before the
    // holders are dropped.
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
