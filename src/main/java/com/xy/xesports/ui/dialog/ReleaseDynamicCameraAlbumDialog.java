/*
 * Reuses the photo-picker layout and bottom-sheet window setup but posts its own event type,
 * ReleaseDynamicCameraAlbumEvent. Only subscribers to that type hear a pick made from the post
 * editor; those waiting for the other picker's event do not.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xy.xesports.R;
import com.xy.xesports.event.social.ReleaseDynamicCameraAlbumEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet of the post editor: take a photo or pick one from the album. The choice is posted
 * as a ReleaseDynamicCameraAlbumEvent (true = camera).
 */
public class ReleaseDynamicCameraAlbumDialog extends Dialog {

    public ReleaseDynamicCameraAlbumDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the generic photo picker, so the row ids tv_camera, tv_album and
        // tv_cancel must stay in that layout.
        setContentView(R.layout.dialog_camera_album);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                EventBus.getDefault().post(new ReleaseDynamicCameraAlbumEvent(true));
                break;
            case R.id.tv_album:
                EventBus.getDefault().post(new ReleaseDynamicCameraAlbumEvent(false));
                break;
            case R.id.tv_cancel:
                break;
        }
        // Runs for every row, cancel included, after any event has been posted.
        dismiss();
    }
}
