/*
 * Carries no fields; receiving this type is itself the signal.
 */
package com.xy.xesports.event.message;

public class RefreshMsgCountEvent {
    public RefreshMsgCountEvent() {
    }
}
