package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.utils.MathUtils;

/**
 * 描述：充值成功弹窗
 * Shown after a recharge that was opened to cover a shortfall (diffValue).
 * isXCoin true: the shortfall was in X coin and is now covered, the button goes back to the
 * payment (label "go to match" for payType 2, else "to pay") through toBack().
 * isXCoin false: the shortfall was in integral; the button exchanges enough X coin for it through
 * toExchange(coinValue), coinValue = diffValue / 1000 rounded up (1 X coin = 1000 integral units).
 * tv_back always calls toBack(). Back and outside touches do not close it.
 */
public class RechargeSuccessDialog extends Dialog {

    private TextView tv_content;
    private Button btn_to_pay;

    private int diffValue;
    private boolean isXCoin;
    private int payType;
    private int coinValue;
    private DialogClick dialogClick;

    public RechargeSuccessDialog(Context context, int diffValue, boolean isXCoin, DialogClick dialogClick, int payType) {
        super(context);
        this.diffValue = diffValue;
        this.isXCoin = isXCoin;
        this.dialogClick = dialogClick;
        this.payType = payType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_success);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        tv_content = findViewById(R.id.tv_content);
        btn_to_pay = findViewById(R.id.btn_to_pay);

        if (isXCoin) {
            tv_content.setText(String.format(StringUtils.getString(R.string.tips_recharge_success_x_coin_enough),
                    MathUtils.getCustomDecimalStr(diffValue)));
            btn_to_pay.setText(payType == 2 ? R.string.go_to_match : R.string.to_pay);
        } else {
            coinValue = diffValue / 1000;
            if (diffValue % 1000 > 0) {
                coinValue += 1;
            }
            tv_content.setText(String.format(StringUtils.getString(R.string.tips_recharge_success_to_exchange),
                    coinValue, MathUtils.getCustomDecimalStr(diffValue)));
            btn_to_pay.setText(R.string.to_exchange);
        }
        btn_to_pay.setOnClickListener(this::onClick);
        findViewById(R.id.tv_back).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_pay:
                if (isXCoin) {
                    dialogClick.toBack();
                } else {
                    dialogClick.toExchange(coinValue);
                }
                break;
            case R.id.tv_back:
                dialogClick.toBack();
                break;
        }
        dismiss();
    }

    public interface DialogClick {
        void toBack();

        void toExchange(int coinValue);
    }
}
