/*
 * Shows a bottom sheet of share targets plus a complaint entry for one moment. Share taps go to
 * the ShareListener. The complaint tap opens the "/partner/complaint" route through ARouter,
 * passing the uuid and moment_id given at construction. onCreate sets the window to full width at
 * the bottom with no decor padding. Every tap ends with the sheet dismissed.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;

public class ShareReportDialog extends Dialog {

    private ShareListener shareListener;
    /**
     * Sent as the "UUID" extra when the complaint route opens.
     */
    private String uuid;
    /**
     * Sent as the "Moment_id" extra when the complaint route opens.
     */
    private int moment_id;

    public ShareReportDialog(Context context, String uuid, int moment_id, ShareListener shareListener) {
        super(context, R.style.DialogTheme);
        this.uuid = uuid;
        this.moment_id = moment_id;
        this.shareListener = shareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_share_with_report);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clears the decor padding so the MATCH_PARENT width set next reaches both screen edges.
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
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_complaint:
                // Builds the route with three extras and starts it with navigation(); the
                // receiving page reads them by these exact keys, so a renamed key would no longer
                // match.
                ARouter.getInstance().build("/partner/complaint")
                        .withInt("ComplaintType", 3)
                        .withInt("Moment_id", moment_id)
                        .withString("UUID", uuid).navigation();
                dismiss();
                break;
        }
        // Runs after every case, so the sheet closes after any share call as well as after cancel
        // and complaint.
        dismiss();
    }

    /**
     * The dialog uses this interface only for the share targets; the complaint entry goes through
     * ARouter and needs no callback.
     */
    public interface ShareListener {
        void shareSina();

        void shareWX();

        void shareWXMoment();

        void shareQQ();

        void shareQQZone();

        void shareZfb();
    }
}
