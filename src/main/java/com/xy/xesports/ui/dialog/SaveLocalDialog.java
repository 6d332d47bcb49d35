package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xy.xesports.R;
import com.xy.xesports.event.partner.SavePartnerContactQrEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet opened by a long press on the partner's contact QR: "save to phone" posts
 * SavePartnerContactQrEvent (the order detail screen then saves the picture), cancel only closes.
 */
public class SaveLocalDialog extends Dialog {

    public SaveLocalDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_local);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_save).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                EventBus.getDefault().post(new SavePartnerContactQrEvent());
                break;
            case R.id.tv_cancel:
                break;
        }
        dismiss();
    }
}
