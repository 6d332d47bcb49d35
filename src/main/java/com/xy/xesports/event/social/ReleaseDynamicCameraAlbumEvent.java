/*
 * Holds one boolean isCamera chosen at construction; false is the only other case it can express.
 */
package com.xy.xesports.event.social;

public class ReleaseDynamicCameraAlbumEvent {

    private boolean isCamera;

    public ReleaseDynamicCameraAlbumEvent(boolean isCamera) {
        this.isCamera = isCamera;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }
}
