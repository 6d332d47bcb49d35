/*
 * Connects SearchPeripheryActivity's fields and handlers to views found under a source view, and
 * undoes that in unbind. The search box fills a field and feeds a TextWatcher that forwards only
 * onTextChanged. Three views send clicks to the activity's single onClick through debouncing
 * listeners. Every view given a listener is kept in a field so unbind can detach it.
 */
package com.xy.xesports.module.user.view.social;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class SearchPeripheryActivity_ViewBinding implements Unbinder {
  private SearchPeripheryActivity target;

  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  private View tvNowCityView;

  private View tvCancelView;

  private View tvNotShowLocationView;

  public SearchPeripheryActivity_ViewBinding(SearchPeripheryActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPeripheryActivity_ViewBinding(final SearchPeripheryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has the wrong type.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onTextChanged'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The CharSequence is cast to Editable for the handler, which ignores the argument and
        // rereads the box.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rv_location = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rv_location'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_city, "field 'tv_now_city' and method 'onClick'");
    target.tv_now_city = Utils.castView(view, R.id.tv_now_city, "field 'tv_now_city'", TextView.class);
    tvNowCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and the no-location option have no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_show_location, "method 'onClick'");
    tvNotShowLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPeripheryActivity target = this.target;
    // unbind can run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.et_search = null;
    target.srl_refresh = null;
    target.rv_location = null;
    target.tv_now_city = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;

    tvNowCityView.setOnClickListener(null);
    tvNowCityView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNotShowLocationView.setOnClickListener(null);
    tvNotShowLocationView = null;
  }
}
