/*
 * Centered two-button prompt with a title, a message and button labels taken from the constructor.
 * Each button reports to the listener and then closes the dialog. It behaves like the reserve
 * variant but leaves global state untouched on dismissal. Touching outside does not cancel it.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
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

/**
 * 描述：自定义弹窗
 */
public class CustomDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.btn_to_sure)
    Button btn_to_sure;
    @BindView(R.id.btn_to_cancel)
    Button btn_to_cancel;

    /**
     * Called without a null check on each button tap, so it must be supplied non-null.
     */
    private CustomDialogListener customDialogListener;

    private String title;
    private String content;
    private String leftBtnStr;
    private String rightBtnStr;

    public CustomDialog(Context context, String mTitle, String mContent, String leftBtnStr, String rightBtnStr, CustomDialogListener listener) {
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
        setContentView(R.layout.dialog_custom);
        ButterKnife.bind(this);
        // With outside touches ignored, the dialog closes only through a button, the back key or
        // an explicit dismiss; a back-key close notifies neither listener method.
        setCanceledOnTouchOutside(false);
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
        // The view id decides which listener method runs; an id outside both cases only dismisses.
        switch (view.getId()) {
            case R.id.btn_to_sure:
                customDialogListener.clickSure();
                break;
            case R.id.btn_to_cancel:
                customDialogListener.clickCancel();
                break;
        }
        // The dialog closes after the listener returns, so a listener that opens something else
        // does so while this dialog is still on screen.
        dismiss();
    }



}
