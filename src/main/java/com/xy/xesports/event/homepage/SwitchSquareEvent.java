/*
 * Empty marker event with no fields; its type is the message.
 */
package com.xy.xesports.event.homepage;

/**
 * debug环境下切换广场
 */
public class SwitchSquareEvent {
    public SwitchSquareEvent() {
    }
}
