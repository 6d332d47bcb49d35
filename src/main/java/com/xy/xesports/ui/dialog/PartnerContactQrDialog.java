/*
 * Shows a centered dialog with an image that Glide loads from the given content string; a long
 * press on the image opens SaveLocalDialog.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.xy.xesports.R;

public class PartnerContactQrDialog extends Dialog {
    /**
     * Passed straight to Glide's load. If the load fails, the image view shows the FFEEEEEE color
     * resource instead.
     */
    private String content;

    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    public PartnerContactQrDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partner_dialog_contact_qr);
        ButterKnife.bind(this);
        // A tap outside the dialog closes it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        Glide.with(getContext()).load(content).error(R.color.FFEEEEEE).into(iv_qr);
    }

    @OnLongClick(R.id.iv_qr)
    public boolean onLongClick() {
        new SaveLocalDialog(getContext()).show();
        return true;
    }
}
