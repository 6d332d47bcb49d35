package com.xy.xesports.event.task;

/**
 * description:任务中心跳转首页与面板消失
 */
public class JumpSquareEvent {
}
