/*
 * Holds the caller's text and listener until onCreate, which centres the dialog, stops outside
 * touches from closing it and sends both buttons to onClick. The Back key still cancels the dialog
 * without calling the listener.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.xy.xesports.R;

/**
 * Confirmation for cancelling a race registration or removing a teammate. The question is passed
 * in; only confirm reaches the listener. Either button closes the dialog.
 */
public class RaceCancelOrKickDialog extends Dialog {

    private String content;
    /**
     * Called synchronously from onClick before dismiss, so it runs while the dialog is still
     * showing.
     */
    private SureListener sureListener;

    public RaceCancelOrKickDialog(Context context, String content, SureListener sureListener) {
        super(context);
        this.content = content;
        this.sureListener = sureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_race_cancel_or_kick);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.btn_to_sure).setOnClickListener(this::onClick);
        findViewById(R.id.btn_to_cancel).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_sure:
                sureListener.sure();
                break;
            case R.id.btn_to_cancel:
                // Cancel does nothing beyond the shared dismiss below.
                break;
        }
        dismiss();
    }

    public interface SureListener {
        void sure();
    }
}
