/*
 * Centered two-button prompt whose title, message and button labels come from the constructor. It
 * is bound through ButterKnife in onCreate. Either button calls the matching listener method and
 * then dismisses the dialog. GlobalParam.IS_TOKEN_INVALID is reset to false on every dismissal
 * through the dismiss listener, and the click handler also resets it directly. Touching outside
 * the dialog does not close it, so the buttons and the back key are the ways out.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.global.GlobalParam;

/**
 * 描述：自定义弹窗,自定义按钮
 */
public class CustomBtnReserveDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.btn_to_sure)
    Button btn_to_sure;
    @BindView(R.id.btn_to_cancel)
    Button btn_to_cancel;

    /**
     * Called without a null check on every button tap, so callers must pass a non-null listener.
     */
    private CustomDialogListener customDialogListener;

    private String title;
    private String content;
    private String leftBtnStr;
    private String rightBtnStr;

    public CustomBtnReserveDialog(Context context, String mTitle, String mContent, String leftBtnStr, String rightBtnStr, CustomDialogListener listener) {
        super(context);
        this.title = mTitle;
        this.content = mContent;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        this.customDialogListener = listener;
    }

    public interface CustomDialogListener {
        void clickSure();

        void clickCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_btn_reserve);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Covers every way the dialog can close, including the back key, which bypasses onClick.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                GlobalParam.IS_TOKEN_INVALID = false;
            }
        });
        Window window = getWindow();
        //居中
        window.setGravity(Gravity.CENTER);
        tv_title.setText(title);
        tv_content.setText(content);
        // The left label goes on the confirm button and the right label on the cancel button.
        btn_to_sure.setText(leftBtnStr);
        btn_to_cancel.setText(rightBtnStr);
    }

    @OnClick({R.id.btn_to_sure, R.id.btn_to_cancel})
    public void onClick(View view) {
        // Exactly one listener method runs per tap, chosen by the id of the clicked button.
        switch (view.getId()) {
            case R.id.btn_to_sure:
                customDialogListener.clickSure();
                break;
            case R.id.btn_to_cancel:
                customDialogListener.clickCancel();
                break;
        }
        // The listener runs first, while the dialog is still showing, and then the dialog closes
        // whichever button was pressed.
        dismiss();
        GlobalParam.IS_TOKEN_INVALID = false;
    }
}
