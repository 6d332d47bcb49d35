package com.xy.xesports.domain.bean.task;

/**
 * 任务 (old task list). No screen reads its fields yet.
 */
public class TaskBean {
}
