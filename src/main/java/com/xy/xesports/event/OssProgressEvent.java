/*
 * An immutable event carrying one upload percentage, which is set once in its constructor.
 */
package com.xy.xesports.event;

/**
 * OSS上传进度: percent done, 0-100.
 */
public class OssProgressEvent {

    private int progress;

    public OssProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
