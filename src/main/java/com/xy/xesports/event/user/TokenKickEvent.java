package com.xy.xesports.event.user;

/**
 * description：token失效的事件通知
 */
public class TokenKickEvent {
}
