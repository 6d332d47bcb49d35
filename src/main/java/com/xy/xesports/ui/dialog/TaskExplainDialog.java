/*
 * Centered dialog with fixed texts. onCreate fills the title and body from string resources and
 * makes the confirm button dismiss it.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.xy.xesports.R;

/**
 * 任务说明弹窗: the sign-in and task rules, closed with its button.
 */
public class TaskExplainDialog extends Dialog {

    public TaskExplainDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up; otherwise findViewById
        // returns null.
        setContentView(R.layout.dialog_task_explain);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.task_explain);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.task_explain_content);
        findViewById(R.id.btn_to_sure).setOnClickListener(v -> dismiss());
    }
}
