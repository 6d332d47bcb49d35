package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xy.xesports.R;

/**
 * 描述：余额不足弹窗
 * isNeedRecharge false: the X coins cover the shortfall once converted to integral;
 * true: X coins must be recharged first. The confirm button reports to the caller, which then
 * sends the user to the conversion or recharge page; cancel only closes.
 */
public class BalanceNotEnoughDialog extends Dialog {

    private TextView tv_content;
    private Button btn_to_sure;
    private Button btn_to_cancel;

    private boolean isNeedRecharge;
    private DialogClick dialogClick;

    public BalanceNotEnoughDialog(Context context, boolean isNeedRecharge, DialogClick dialogClick) {
        super(context);
        this.isNeedRecharge = isNeedRecharge;
        this.dialogClick = dialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance_not_enough);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        tv_content = findViewById(R.id.tv_content);
        btn_to_sure = findViewById(R.id.btn_to_sure);
        btn_to_cancel = findViewById(R.id.btn_to_cancel);
        if (isNeedRecharge) {
            tv_content.setText(R.string.tips_x_coin_not_enough_to_recharge);
            btn_to_sure.setText(R.string.to_recharge);
        } else {
            tv_content.setText(R.string.tips_integral_not_enough_to_exchange);
            btn_to_sure.setText(R.string.to_exchange);
        }
        btn_to_sure.setOnClickListener(this::onClick);
        btn_to_cancel.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_sure:
                dialogClick.click();
                break;
            case R.id.btn_to_cancel:
                break;
        }
        dismiss();
    }

    public interface DialogClick {
        void click();
    }
}
