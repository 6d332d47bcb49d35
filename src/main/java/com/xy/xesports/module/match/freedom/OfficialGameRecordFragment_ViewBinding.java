/*
 * Connects OfficialGameRecordFragment's record list and refresh layout to views found under the
 * given root, and throws if either id is missing or has another type. unbind nulls both fields and
 * throws if called a second time; the nulled fields are what let the fragment's reply callbacks
 * detect a destroyed view.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class OfficialGameRecordFragment_ViewBinding implements Unbinder {
    private OfficialGameRecordFragment target;

    public OfficialGameRecordFragment_ViewBinding(OfficialGameRecordFragment target, View source) {
        this.target = target;

        target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
        target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OfficialGameRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_record = null;
        target.srl_smart = null;
    }
}
