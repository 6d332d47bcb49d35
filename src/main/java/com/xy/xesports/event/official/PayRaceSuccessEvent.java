/*
 * Holds no data; the class type alone conveys the signal.
 */
package com.xy.xesports.event.official;

public class PayRaceSuccessEvent {
    public PayRaceSuccessEvent() {
    }
}
