/*
 * Binds the holder's sku name TextView and its nested RecyclerView to the views with ids
 * tv_sku_name and rv_sku_value in the item view, and clears both on unbind. Each lookup is
 * required, so a layout lacking either view, or holding one of the wrong type, fails when the
 * holder is built.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MultipleSkuAdapter$MultipleSkuVH_ViewBinding implements Unbinder {
	private MultipleSkuAdapter.MultipleSkuVH target;

	public MultipleSkuAdapter$MultipleSkuVH_ViewBinding(MultipleSkuAdapter.MultipleSkuVH target, View source) {
		this.target = target;

		target.rv_sku_value = Utils.findRequiredViewAsType(source, R.id.rv_sku_value, "field 'rv_sku_value'", RecyclerView.class);
		target.tv_sku_name = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tv_sku_name'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		MultipleSkuAdapter.MultipleSkuVH target = this.target;
		// A second unbind call throws, since the first one sets target to null before clearing the
		// fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Both fields are cleared so the holder keeps no reference to the old views.
		target.rv_sku_value = null;
		target.tv_sku_name = null;
	}
}
