package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xy.xesports.R;

/**
 * Bottom sheet to choose how to pay a recharge: tv_pay_wechat or tv_pay_ali. The tapped view is
 * handed to the caller's click listener (which switches on its id), then the sheet closes.
 */
public class PayTypeDialog extends Dialog {

    private View.OnClickListener clickListener;

    public PayTypeDialog(Context context, View.OnClickListener clickListener) {
        super(context, R.style.DialogTheme);
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_type);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_pay_wechat).setOnClickListener(this::onClick);
        findViewById(R.id.tv_pay_ali).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_wechat:
            case R.id.tv_pay_ali:
                clickListener.onClick(view);
                break;
            case R.id.tv_cancel:
                break;
        }
        dismiss();
    }
}
