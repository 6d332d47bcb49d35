package com.xy.xesports.event.social;

/**
 * description:广场权限请求事件
 */
public class RequestSquarePermissionEvent {
}
