/*
 * Binds PartnerAlbumFragment's grid and refresh-layout fields to their views in the given root and
 * clears them on unbind. Each binding can be unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.xy.xesports.module.game.view.player.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class PartnerAlbumFragment_ViewBinding implements Unbinder {
	private PartnerAlbumFragment target;

	public PartnerAlbumFragment_ViewBinding(PartnerAlbumFragment target, View source) {
		this.target = target;

		target.rv_album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv_album'", RecyclerView.class);
		target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		PartnerAlbumFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the fields lets the fragment's null checks in its network callbacks skip work
		// once the view is gone.
		this.target = null;

		target.rv_album = null;
		target.srl_smart = null;
	}
}
