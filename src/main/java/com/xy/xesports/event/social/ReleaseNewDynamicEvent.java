package com.xy.xesports.event.social;

/**
 * description:新发布的动态
 */
public class ReleaseNewDynamicEvent {
}
