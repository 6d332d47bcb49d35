/*
 * Centered dialog that keeps the title and content strings passed to its constructor and writes
 * them into its text views in onCreate. Its button only dismisses.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.xy.xesports.R;

/**
 * 奖励领取成功弹窗: shows the given title and reward text, closed with its button.
 */
public class TaskReceiveDialog extends Dialog {

    /**
     * Held until onCreate, because the views do not exist yet when the constructor runs.
     */
    private String title;
    private String content;

    public TaskReceiveDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_receive);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.btn_to_sure).setOnClickListener(v -> dismiss());
    }
}
