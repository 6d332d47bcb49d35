/*
 * Carries no data, so the event's type is its whole message.
 */
package com.xy.xesports.event;

public class HomePageScrollToTopEvent {

    public HomePageScrollToTopEvent() {
    }
}
