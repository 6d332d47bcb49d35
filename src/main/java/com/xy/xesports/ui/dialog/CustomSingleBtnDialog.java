/*
 * Centered message dialog with a title, a text and a single button, all taken from the
 * constructor. The button only dismisses the dialog and reports to no one, and taps outside the
 * dialog are ignored.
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
 * 描述：自定义弹窗,自定义按钮
 */
public class CustomSingleBtnDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.btn_to_sure)
    Button btn_to_sure;

    private String title;
    private String content;
    /**
     * The only button label; it is shown on the confirm button.
     */
    private String leftBtnStr;


    public CustomSingleBtnDialog(Context context, String mTitle, String mContent, String leftBtnStr) {
        super(context);
        this.title = mTitle;
        this.content = mContent;
        this.leftBtnStr = leftBtnStr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_single_btn);
        ButterKnife.bind(this);
        // Only the button or the back key can close it, because outside touches do nothing.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        //居中
        window.setGravity(Gravity.CENTER);
        tv_title.setText(title);
        tv_content.setText(content);
        btn_to_sure.setText(leftBtnStr);
    }

    @OnClick({R.id.btn_to_sure})
    public void onClick(View view) {
        // Only the confirm id has a case, and it just dismisses the dialog.
        switch (view.getId()) {
            case R.id.btn_to_sure:
                dismiss();
                break;
        }
    }
}
