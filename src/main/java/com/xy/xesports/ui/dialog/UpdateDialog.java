/*
 * Version-update prompt built from an AppVersionBean. onCreate fills in the version line and the
 * notes. The force flag, set at construction, decides three things: whether Back cancels, whether
 * the cancel button is shown and whether the update button closes the dialog. The update button
 * hands update_url to any app that can view it.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.AppVersionBean;

/**
 * 描述：版本更新弹窗
 * Shows the new version number and its notes. "Update" opens the version's update_url in a
 * browser. A forced update (force = true, update_type 1) has no cancel button and cannot be
 * dismissed by Back, an outside touch or the update button; an optional one closes on either
 * button.
 */
public class UpdateDialog extends Dialog {

    private AppVersionBean appVersionBean;
    private boolean force;

    public UpdateDialog(Context context, AppVersionBean appVersionBean, boolean force) {
        super(context);
        this.appVersionBean = appVersionBean;
        this.force = force;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // With force true, Back does nothing. Outside touches never cancel, whatever the flag.
        setCancelable(!force);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        TextView tv_update_version = findViewById(R.id.tv_update_version);
        TextView tv_update_content = findViewById(R.id.tv_update_content);
        View btn_cancel = findViewById(R.id.btn_cancel);
        // new_version_ is used as a format string with the version number as its only argument.
        tv_update_version.setText(String.format(StringUtils.getString(R.string.new_version_), appVersionBean.getVersion_sn()));
        tv_update_content.setText(appVersionBean.getDesc());
        btn_cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        btn_cancel.setOnClickListener(this::onClick);
        findViewById(R.id.btn_update).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                openUpdateUrl();
                // A forced dialog stays open after the browser is started, so it is still showing
                // when the user comes back to the app.
                if (!force) {
                    dismiss();
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    private void openUpdateUrl() {
        // A null or empty URL makes the update button do nothing beyond the dismiss below.
        if (TextUtils.isEmpty(appVersionBean.getUpdate_url())) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appVersionBean.getUpdate_url()));
            // NEW_TASK lets the start succeed even when the dialog's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
