/*
 * Binds an ExchangeMerchantInfoActivity to its layout. It looks up the eight text and recycler
 * views the activity fills in and writes them into its fields. The close icon gets a debounced
 * listener that calls the activity's onClick. unbind sets those fields back to null, which is what
 * the activity's network callbacks test before touching views, and it detaches the close listener.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class ExchangeMerchantInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  private ExchangeMerchantInfoActivity target;

  private View view2131231204;

  /**
   * Searches the whole window, starting from the decor view, so the activity's content view must
   * already be set.
   */
  @UiThread
  public ExchangeMerchantInfoActivity_ViewBinding(ExchangeMerchantInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is filled before any listener is attached, so a click can never reach the activity
   * while its fields are still unset.
   */
  @UiThread
  public ExchangeMerchantInfoActivity_ViewBinding(final ExchangeMerchantInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_store_address = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
    target.tv_store_phone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tv_store_phone'", TextView.class);
    target.rc_store_photo = Utils.findRequiredViewAsType(source, R.id.rc_store_photo, "field 'rc_store_photo'", RecyclerView.class);
    target.rc_prize = Utils.findRequiredViewAsType(source, R.id.rc_prize, "field 'rc_prize'", RecyclerView.class);
    target.tv_store_environment = Utils.findRequiredViewAsType(source, R.id.tv_store_environment, "field 'tv_store_environment'", TextView.class);
    target.tv_prize_exchange = Utils.findRequiredViewAsType(source, R.id.tv_prize_exchange, "field 'tv_prize_exchange'", TextView.class);
    // Only the view is kept, not written to a field, because the activity uses iv_close only as a
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131231204 = view;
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
    ExchangeMerchantInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already-cleared view
    // field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_time = null;
    target.tv_store_address = null;
    target.tv_store_phone = null;
    target.rc_store_photo = null;
    target.rc_prize = null;
    target.tv_store_environment = null;
    target.tv_prize_exchange = null;

    // Removing the listener breaks the link from the view back to the activity held by the
    // anonymous class.
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
  }
}
