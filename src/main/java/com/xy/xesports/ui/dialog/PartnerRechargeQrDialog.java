package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import com.xy.xesports.R;
import com.xy.xesports.utils.QrUtils;

/**
 * Shows the partner's recharge invitation link (the xianyu://payment/recharge/coin?parameter=...
 * text built by PartnerMainActivity) as a QR code that players scan from the main screen.
 */
public class PartnerRechargeQrDialog extends Dialog {

    private ImageView iv_qr;

    private String content;

    public PartnerRechargeQrDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_partner_recharge_qr);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        iv_qr = findViewById(R.id.iv_qr);
        iv_qr.setImageBitmap(QrUtils.createQRcodeImage(content, 500, 500));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
