/*
 * Centered, transparent-backed dialog shown after an exchange, with a single action button. The
 * button's label depends on payType: a payType of 2 shows the go-to-match text, and any other
 * value shows the pay text. Tapping the button calls the supplied callback and then closes the
 * dialog. Outside touches and the back key are both blocked, so the button is the only way out.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;

/**
 * 描述：兑换成功弹窗
 */
public class ExchangeSuccessDialog extends Dialog {
    @BindView(R.id.btn_to_pay)
    Button btn_to_pay;

    private int payType;

    private DialogClick dialogClick;

    public ExchangeSuccessDialog(Context context, DialogClick click, int payType) {
        super(context);
        dialogClick = click;
        this.payType = payType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_exchange_success);
        ButterKnife.bind(this);
        // For example, payType 1 or 0 both show to_pay; only exactly 2 switches the label.
        if (payType != 2){
            btn_to_pay.setText(StringUtils.getString(R.string.to_pay));
        }else {
            btn_to_pay.setText(StringUtils.getString(R.string.go_to_match));
        }
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key consumes the event, so pressing back neither
                // cancels nor dismisses the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 居中弹出
        window.setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.btn_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_pay:
                // The callback runs before dismiss, so it must not depend on the dialog already
                // being closed.
                dialogClick.click();
                break;
        }
        dismiss();
    }

    public interface DialogClick {
        void click();
    }
}
