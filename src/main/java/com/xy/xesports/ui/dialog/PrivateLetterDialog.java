package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.xy.xesports.R;

/**
 * 私信弹窗. Private messages are not offered yet: the dialog only says so and closes on its button.
 */
public class PrivateLetterDialog extends Dialog {

    public PrivateLetterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private_letter);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.function_is_not_open);
        findViewById(R.id.btn_to_sure).setOnClickListener(v -> dismiss());
    }
}
