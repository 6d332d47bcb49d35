/*
 * Binds the holder's tv_spec field to the Button with id tv_spec inside the given item view, and
 * clears that field again on unbind. ButterKnife's required lookup fails at bind time when the
 * view is absent or is not a Button.
 */
package com.xy.xesports.module.exchange.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class MultipleAdapter$MultipleHolder_ViewBinding implements Unbinder {
	private MultipleAdapter.MultipleHolder target;

	public MultipleAdapter$MultipleHolder_ViewBinding(MultipleAdapter.MultipleHolder target, View source) {
		this.target = target;

		target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", Button.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		MultipleAdapter.MultipleHolder target = this.target;
		// Unbinding twice throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_spec = null;
	}
}
