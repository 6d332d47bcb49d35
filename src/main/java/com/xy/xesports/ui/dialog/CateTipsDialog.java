package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;

/**
 * 描述：点餐下单确认弹窗
 * Asks the user to confirm that the food order goes to the named venue before paying. Either
 * button reports to the listener and closes the dialog.
 */
public class CateTipsDialog extends Dialog {

    private TextView tv_content;

    private String merchantName;
    private TipsListener tipsListener;

    public CateTipsDialog(Context context, String merchantName, TipsListener tipsListener) {
        super(context);
        this.merchantName = merchantName;
        this.tipsListener = tipsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cate_tips);
        setCanceledOnTouchOutside(false);
        // Back counts as cancel, so the caller can undo what it started (e.g. a loading dialog).
        setOnCancelListener(dialog -> tipsListener.cancel());
        getWindow().setGravity(Gravity.CENTER);
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(String.format(StringUtils.getString(R.string.tips_cate_order_merchant), merchantName));
        findViewById(R.id.btn_to_sure).setOnClickListener(this::onClick);
        findViewById(R.id.btn_to_cancel).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_sure:
                tipsListener.sure();
                break;
            case R.id.btn_to_cancel:
                tipsListener.cancel();
                break;
        }
        dismiss();
    }

    public interface TipsListener {
        void sure();

        void cancel();
    }
}
