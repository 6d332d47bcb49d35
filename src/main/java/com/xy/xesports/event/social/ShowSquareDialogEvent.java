package com.xy.xesports.event.social;

/**
 * description:显示广场通知
 */
public class ShowSquareDialogEvent {
}
