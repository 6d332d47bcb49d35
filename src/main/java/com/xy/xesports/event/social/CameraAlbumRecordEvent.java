package com.xy.xesports.event.social;

/**
 * 拍照/相册/录像选择: 1 camera, 2 record video, 3 pick image, 4 pick video.
 */
public class CameraAlbumRecordEvent {

    private int status;

    public CameraAlbumRecordEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
