/*
 * Uses the same bottom-sheet pattern as the photo picker but has four choice rows. Each row maps
 * to a fixed int status on a CameraAlbumRecordEvent posted through the default EventBus. Changing
 * a number here changes what every subscriber of that event receives, so the numbers must stay as
 * they are unless the readers change too.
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
import com.xy.xesports.event.social.CameraAlbumRecordEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet for a new post: 1 take a photo, 2 record a video, 3 pick an image, 4 pick a video.
 * The choice is posted as a CameraAlbumRecordEvent with that status.
 */
public class CameraAlbumRecordDialog extends Dialog {

    public CameraAlbumRecordDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_camera_album_record);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding and MATCH_PARENT width make the sheet span the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        findViewById(R.id.tv_record).setOnClickListener(this::onClick);
        findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        findViewById(R.id.tv_video).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        // Only the five rows registered in onCreate reach here. Cancel posts nothing, and each of
        // the other four posts exactly one event.
        switch (view.getId()) {
            case R.id.tv_camera:
                EventBus.getDefault().post(new CameraAlbumRecordEvent(1));
                break;
            case R.id.tv_record:
                EventBus.getDefault().post(new CameraAlbumRecordEvent(2));
                break;
            case R.id.tv_album:
                EventBus.getDefault().post(new CameraAlbumRecordEvent(3));
                break;
            case R.id.tv_video:
                EventBus.getDefault().post(new CameraAlbumRecordEvent(4));
                break;
            case R.id.tv_cancel:
                break;
        }
        // Closes after posting, so one showing of the sheet cannot send a second status.
        dismiss();
    }
}
