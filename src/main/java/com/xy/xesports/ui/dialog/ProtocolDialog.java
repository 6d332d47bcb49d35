package com.xy.xesports.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.utils.ProtocolUtils;

/**
 * 描述：用户协议与隐私政策弹窗
 * Shown by the main screen until the user agrees. Agreeing stores SP "protocol_status" = true, so
 * it is not shown again. Disagreeing closes the screen that opened it (the app cannot be used
 * without agreeing), and the dialog comes back on the next start. The two links open the user
 * agreement and the privacy policy in the H5 page. Back and outside touches do not close it.
 */
public class ProtocolDialog extends Dialog {

    private Context context;

    public ProtocolDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        findViewById(R.id.tv_user_protocol).setOnClickListener(this::onClick);
        findViewById(R.id.tv_privacy_protocol).setOnClickListener(this::onClick);
        findViewById(R.id.btn_agree).setOnClickListener(this::onClick);
        findViewById(R.id.btn_disagree).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_protocol:
                ARouter.getInstance().build("/h5/browse").withString("Title", StringUtils.getString(R.string.user_protocol))
                        .withString("WebUrl", ProtocolUtils.USER_PROTOCOL)
                        .navigation();
                break;
            case R.id.tv_privacy_protocol:
                ARouter.getInstance().build("/h5/browse").withString("Title", StringUtils.getString(R.string.privacy_protocol))
                        .withString("WebUrl", ProtocolUtils.PRIVATE_PROTOCOL)
                        .navigation();
                break;
            case R.id.btn_agree:
                SPStaticUtils.put(GlobalParam.PROTOCOL_STATUS, true);
                dismiss();
                break;
            case R.id.btn_disagree:
                dismiss();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
        }
    }
}
