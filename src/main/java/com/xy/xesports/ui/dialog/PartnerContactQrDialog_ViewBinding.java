/*
 * Binds PartnerContactQrDialog's iv_qr and forwards its long press to onLongClick(); unbind clears
 * the field and the listener, and it throws if called twice.
 */
package com.xy.xesports.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PartnerContactQrDialog_ViewBinding implements Unbinder {
  private PartnerContactQrDialog target;

  private View view7f080259;

  public PartnerContactQrDialog_ViewBinding(PartnerContactQrDialog target) {
    // Looks views up from the window's decor view, so this needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public PartnerContactQrDialog_ViewBinding(final PartnerContactQrDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr, "field 'iv_qr' and method 'onLongClick'");
    target.iv_qr = Utils.castView(view, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    view7f080259 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The View argument is dropped because the dialog's handler takes no parameters.
        return target.onLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerContactQrDialog target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr = null;

    // Detaching the listener drops the reference it holds to the dialog.
    view7f080259.setOnLongClickListener(null);
    view7f080259 = null;
  }
}
