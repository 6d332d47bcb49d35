package com.xy.xesports.domain.bean.task;

/**
 * 签到记录. No screen reads its fields yet.
 */
public class SignRecordBean {
}
