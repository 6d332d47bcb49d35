/*
 * Shows a bottom sheet of share targets plus a complaint entry, forwards each tap to one
 * ShareListener method, and then dismisses. onCreate stretches the window across the full width at
 * the bottom with no decor padding. onClick maps six view ids to listener calls. The cancel view
 * has no case, so tapping it only reaches the shared dismiss.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.xesports.R;

public class ShareComplaintInformationDialog extends Dialog {

    private ShareListener shareListener;

    public ShareComplaintInformationDialog(Context context, ShareListener shareListener) {
        // The style resource is applied at construction, before onCreate sizes the window.
        super(context, R.style.DialogTheme);
        this.shareListener = shareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_share_with_complaint_information);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding and then using MATCH_PARENT width lets the sheet reach both
        // screen edges; WRAP_CONTENT keeps its height to the layout's.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_wx, R.id.tv_wx_moment, R.id.tv_qq, R.id.tv_cancel, R.id.tv_qq_zone, R.id.tv_zfb, R.id.tv_complaint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wx:
                shareListener.shareWX();
                break;
            case R.id.tv_wx_moment:
                shareListener.shareWXMoment();
                break;
            case R.id.tv_qq:
                shareListener.shareQQ();
                break;
            case R.id.tv_qq_zone:
                shareListener.shareQQZone();
                break;
            case R.id.tv_zfb:
                shareListener.shareZfb();
                break;
            case R.id.tv_complaint:
                shareListener.complaint();
                break;
        }
        // Runs after the listener call returns, so the listener's work starts while the sheet is
        // still showing.
        dismiss();
    }

    /**
     * Each method matches one view; none takes arguments, so the implementer must already hold
     * whatever the share or complaint needs.
     */
    public interface ShareListener {
        void shareWX();

        void shareWXMoment();

        void shareQQ();

        void shareQQZone();

        void shareZfb();

        void complaint();
    }
}
