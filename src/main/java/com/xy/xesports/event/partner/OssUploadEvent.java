package com.xy.xesports.event.partner;

/**
 * OSS上传结果: success flag, the uploaded object path and the failure text (empty on success).
 */
public class OssUploadEvent {

    private boolean success;

    private String filePath;

    private String result;

    public OssUploadEvent(boolean success, String filePath, String result) {
        this.success = success;
        this.filePath = filePath;
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getResult() {
        return result;
    }
}
