/*
 * Declares no state at all, so its type is its whole content.
 */
package com.xy.xesports.event.partner;

public class SavePartnerContactQrEvent {
}
