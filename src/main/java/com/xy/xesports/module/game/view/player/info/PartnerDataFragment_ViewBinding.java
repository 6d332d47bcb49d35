/*
 * Binds PartnerDataFragment's tv_data field to its view in the given root and clears it on unbind.
 */
package com.xy.xesports.module.game.view.player.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class PartnerDataFragment_ViewBinding implements Unbinder {
	private PartnerDataFragment target;

	public PartnerDataFragment_ViewBinding(PartnerDataFragment target, View source) {
		this.target = target;

		target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
	}

	@Override
	public void unbind() {
		PartnerDataFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a second unbind throw instead of silently clearing again.
		this.target = null;

		target.tv_data = null;
	}
}
