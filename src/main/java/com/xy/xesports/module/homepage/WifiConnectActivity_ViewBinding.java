/*
 * Binds WifiConnectActivity's title, connect button, four status texts, store name and WiFi list,
 * and forwards debounced clicks on btn_wifi_connect and iv_reback to the single onClick method.
 * Two private fields keep the clickable views so unbind() can detach their listeners after nulling
 * the activity's fields. A second unbind() throws.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class WifiConnectActivity_ViewBinding implements Unbinder {
  private WifiConnectActivity target;

  /**
   * Same view as target.btn_wifi_connect, kept separately because unbind() nulls that field before
   * removing the listener.
   */
  private View view7f08009b;

  /**
   * iv_reback has no activity field, so this reference is the only handle for clearing its
   * listener.
   */
  private View view7f08025d;

  public WifiConnectActivity_ViewBinding(WifiConnectActivity target) {
    // Searches the decor view, which holds the activity's content once that content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public WifiConnectActivity_ViewBinding(final WifiConnectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the listener; the cast below throws if the view is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_wifi_connect, "field 'btn_wifi_connect' and method 'onClick'");
    target.btn_wifi_connect = Utils.castView(view, R.id.btn_wifi_connect, "field 'btn_wifi_connect'", Button.class);
    view7f08009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_connect_describe = Utils.findRequiredViewAsType(source, R.id.tv_connect_describe, "field 'tv_connect_describe'", TextView.class);
    target.tv_net_delay_value = Utils.findRequiredViewAsType(source, R.id.tv_net_delay_value, "field 'tv_net_delay_value'", TextView.class);
    target.tv_upload_speed_value = Utils.findRequiredViewAsType(source, R.id.tv_upload_speed_value, "field 'tv_upload_speed_value'", TextView.class);
    target.tv_download_speed_value = Utils.findRequiredViewAsType(source, R.id.tv_download_speed_value, "field 'tv_download_speed_value'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.rv_wifi = Utils.findRequiredViewAsType(source, R.id.rv_wifi, "field 'rv_wifi'", RecyclerView.class);
    // Bound last, after all field lookups, so if any earlier lookup throws, this listener is never
    // attached.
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
    WifiConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_wifi_connect = null;
    target.tv_connect_describe = null;
    target.tv_net_delay_value = null;
    target.tv_upload_speed_value = null;
    target.tv_download_speed_value = null;
    target.tv_store_name = null;
    target.rv_wifi = null;

    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
