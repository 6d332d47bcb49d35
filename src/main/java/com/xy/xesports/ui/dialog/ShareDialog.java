/*
 * Shows a bottom sheet of share targets and forwards each handled tap to one ShareListener method,
 * then dismisses. onCreate sets the window to full width at the bottom with no decor padding.
 * onClick then dispatches by view id. Every tap ends in dismiss, whether or not it matched a case.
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

public class ShareDialog extends Dialog {

    /**
     * Must be non-null; onClick calls it without a check for each of the five handled ids.
     */
    private ShareListener shareListener;

    public ShareDialog(Context context, ShareListener shareListener) {
        super(context, R.style.DialogTheme);
        this.shareListener = shareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_share);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clears the decor padding so the MATCH_PARENT width set next really reaches both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_wx, R.id.tv_wx_moment, R.id.tv_qq, R.id.tv_sina_weibo, R.id.tv_qq_zone, R.id.tv_zfb})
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
        }
        // Runs after the switch for every bound view, so the sheet closes even when no listener
        // method was called.
        dismiss();
    }

    public interface ShareListener {
        void shareSina();

        void shareWX();

        void shareWXMoment();

        void shareQQ();

        void shareQQZone();

        void shareZfb();
    }
}
