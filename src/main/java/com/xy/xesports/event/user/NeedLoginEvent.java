package com.xy.xesports.event.user;

/**
 * description:需要登录通知
 */
public class NeedLoginEvent {
}
