/*
 * Holds no data; the class type alone conveys the signal.
 */
package com.xy.xesports.event.competition;

public class FastCheckRandTeamStatusEvent {
    public FastCheckRandTeamStatusEvent() {
    }
}
