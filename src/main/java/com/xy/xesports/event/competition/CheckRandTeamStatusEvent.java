/*
 * An empty marker event: it holds no data, only its type matters.
 */
package com.xy.xesports.event.competition;

public class CheckRandTeamStatusEvent {
}
