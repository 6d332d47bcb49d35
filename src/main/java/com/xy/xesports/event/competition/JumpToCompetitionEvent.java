package com.xy.xesports.event.competition;

/**
 * 跳转到赛事页面: page 0 organizers matches, 1 the forecast page.
 */
public class JumpToCompetitionEvent {

    private int page;

    public JumpToCompetitionEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
