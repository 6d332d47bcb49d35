/*
 * Event object carrying a single flag that picks camera or album.
 */
package com.xy.xesports.event;

public class CameraAlbumEvent {

    /**
     * 相机：true   相册：false
     */
    private boolean isCamera;

    public CameraAlbumEvent(boolean isCamera) {
        this.isCamera = isCamera;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }
}
