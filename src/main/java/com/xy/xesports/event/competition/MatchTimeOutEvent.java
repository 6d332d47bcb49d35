/*
 * Empty marker event with no fields; its type is the message.
 */
package com.xy.xesports.event.competition;

/**
 * 匹配超时
 */
public class MatchTimeOutEvent {
    public MatchTimeOutEvent() {
    }
}
