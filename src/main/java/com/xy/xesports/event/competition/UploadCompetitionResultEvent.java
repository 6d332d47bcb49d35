/*
 * An empty marker event: it holds no data, only its type matters.
 */
package com.xy.xesports.event.competition;

/**
 * 上传了比赛结果
 */
public class UploadCompetitionResultEvent {
    public UploadCompetitionResultEvent() {
    }
}
