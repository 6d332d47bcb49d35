/*
 * Binds RechargeRecordActivity's views with ButterKnife. The constructor finds the title text, the
 * record list and the refresh layout by id and stores them on the activity. It also sends clicks
 * on the back view to the activity's onClick through a debouncing listener. unbind undoes this
 * once: it clears the activity's fields and detaches the listener.
 */
package com.xy.xesports.module.user.view.payment.bill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
	private RechargeRecordActivity target;

	/**
	 * Kept so that unbind can remove the click listener from the same view it was attached to.
	 */
	private View view7f08025d;

	public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
		// Uses the window's decor view as the search root, so any id in the activity's content can
		// be found.
		this(target, target.getWindow().getDecorView());
	}

	public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
		this.target = target;

		View view;
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.rv_recharge_records = Utils.findRequiredViewAsType(source, R.id.rv_recharge_records, "field 'rv_recharge_records'", RecyclerView.class);
		target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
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
		RechargeRecordActivity target = this.target;
		// The first call sets target to null, so a second call throws here; each binding can be
		// unbound at most once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_title = null;
		target.rv_recharge_records = null;
		target.srl_smart = null;

		view7f08025d.setOnClickListener(null);
		view7f08025d = null;
	}
}
