/*
 * Shows a centred dialog on a transparent window background that displays a logistics name and a
 * number passed in at construction. Both strings are held until onCreate, where they are written
 * into the bound text views; the close view dismisses the dialog.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.xesports.R;

public class LogisticsDialog extends Dialog {
    @BindView(R.id.tv_logistics_name)
    TextView tv_logistics_name;
    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;
    /**
     * Stored as given and later passed to setText; a null value leaves the text view empty.
     */
    private String logisticsName;
    private String logisticsSn;
    public LogisticsDialog(@NonNull Context context, String logisticsName, String logisticsSn) {
        super(context);
        this.logisticsName = logisticsName;
        this.logisticsSn = logisticsSn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_dialog_logistics_info);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // With a transparent window background, only the layout's own drawing shows around the
        // content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        tv_logistics_name.setText(logisticsName);
        tv_order_sn.setText(logisticsSn);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
