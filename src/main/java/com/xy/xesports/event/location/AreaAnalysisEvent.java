/*
 * Holds no data; the class type alone conveys the signal.
 */
package com.xy.xesports.event.location;

public class AreaAnalysisEvent {
    public AreaAnalysisEvent() {
    }
}
