/*
 * Shows a centred dialog that plays an animated GIF loading indicator, which Glide loads from a
 * mipmap resource once the layout is bound in onCreate.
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

import com.bumptech.glide.Glide;
import com.xy.xesports.R;

public class LoadingDialog extends Dialog {
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sys_dialog_loading);
        ButterKnife.bind(this);
        // Only outside touches are blocked from closing it; setCancelable is not called here, so
        // the back key is left as it was.
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        Glide.with(getContext()).asGif().load(R.mipmap.icon_loading_simple).into(iv_loading);
    }
}
