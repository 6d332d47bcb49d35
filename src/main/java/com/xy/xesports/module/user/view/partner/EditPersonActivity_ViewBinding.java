/*
 * Connects EditPersonActivity's layout to its fields and handlers. The constructor looks each id
 * up in the given root, the window's decor view for the one-argument form, and stores the views in
 * the activity's fields. It also adds a text watcher that forwards afterTextChanged and gives five
 * views click listeners that call onClick. References to every view that got a listener are kept
 * so unbind can detach them; unbind clears the activity's fields and these listeners, and may run
 * only once.
 */
package com.xy.xesports.module.user.view.partner;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class EditPersonActivity_ViewBinding implements Unbinder {
  private EditPersonActivity target;

  /**
   * Kept so that unbind removes exactly this watcher.
   */
  private View etFillInView;
  private TextWatcher etFillInTextWatcher;

  private View ivWechatPicBgView;
  private View tvRetryUploadView;
  private View ivRebackView;
  private View btnSureView;
  private View viewGamesView;

  @UiThread
  public EditPersonActivity_ViewBinding(EditPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonActivity_ViewBinding(final EditPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type; the quoted
    // description names the field or method in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_fill_in, "field 'et_fill_in' and method 'afterTextChanged'");
    target.et_fill_in = Utils.castView(view, R.id.et_fill_in, "field 'et_fill_in'", EditText.class);
    etFillInView = view;
    // Only the after-change callback is forwarded; the other two are empty.
    etFillInTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etFillInTextWatcher);
    target.tv_cur = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'tv_cur'", TextView.class);
    target.et_contact_type = Utils.findRequiredViewAsType(source, R.id.et_contact_type, "field 'et_contact_type'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_pic_bg, "field 'iv_wechat_pic_bg' and method 'onClick'");
    target.iv_wechat_pic_bg = Utils.castView(view, R.id.iv_wechat_pic_bg, "field 'iv_wechat_pic_bg'", ImageView.class);
    ivWechatPicBgView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap runs onClick once. All five listeners call the single onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_retry_upload, "field 'tv_retry_upload' and method 'onClick'");
    target.tv_retry_upload = Utils.castView(view, R.id.tv_retry_upload, "field 'tv_retry_upload'", TextView.class);
    tvRetryUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_reback, btn_sure and view_games have no field in the activity; they are kept here only so
    // their listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_games, "method 'onClick'");
    viewGamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonActivity target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's network callbacks check several of these fields for null, so replies that
    // arrive after this point are dropped.
    target.tv_title = null;
    target.rv_game = null;
    target.et_fill_in = null;
    target.tv_cur = null;
    target.et_contact_type = null;
    target.iv_wechat_pic_bg = null;
    target.progress = null;
    target.tv_retry_upload = null;

    ((TextView) etFillInView).removeTextChangedListener(etFillInTextWatcher);
    etFillInTextWatcher = null;
    etFillInView = null;

    ivWechatPicBgView.setOnClickListener(null);
    ivWechatPicBgView = null;
    tvRetryUploadView.setOnClickListener(null);
    tvRetryUploadView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    viewGamesView.setOnClickListener(null);
    viewGamesView = null;
  }
}
