/*
 * Centered dialog listing member levels in a vertical RecyclerView. The list is read from
 * VipProvider each time the dialog is created, so it shows whatever was stored there last.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.xesports.R;
import com.xy.xesports.domain.provider.VipProvider;
import com.xy.xesports.module.exchange.adapter.VipLevelAdapter;

/**
 * 会员等级说明弹窗: per member level, the spending it needs (the levels the splash screen stored in
 * VipProvider).
 */
public class VipLevelDialog extends Dialog {

    public VipLevelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_level);
        getWindow().setGravity(Gravity.CENTER);
        RecyclerView rv_level = findViewById(R.id.rv_level);
        // Without a layout manager the RecyclerView lays out no rows.
        rv_level.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_level.setAdapter(new VipLevelAdapter(getContext(), VipProvider.getInstance().getLevelList()));
        // The close icon is the dialog's only control, and it just dismisses.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
