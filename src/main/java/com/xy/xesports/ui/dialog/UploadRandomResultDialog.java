package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.xy.xesports.R;

/**
 * Result of uploading a match result, with the given message. The button ("view records") calls
 * click(); the close icon calls finishView(). Back and outside touches do not close it, so the
 * caller always hears one of the two.
 */
public class UploadRandomResultDialog extends Dialog {

    private String content;
    private DialogClick dialogClick;

    public UploadRandomResultDialog(Context context, String content, DialogClick dialogClick) {
        super(context);
        this.content = content;
        this.dialogClick = dialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_random_result);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.btn_to_sure).setOnClickListener(this::onClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_sure:
                dialogClick.click();
                break;
            case R.id.iv_close:
                dialogClick.finishView();
                break;
        }
        dismiss();
    }

    public interface DialogClick {
        void finishView();

        void click();
    }
}
