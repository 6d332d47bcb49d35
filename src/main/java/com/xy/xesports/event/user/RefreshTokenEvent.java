/*
 * Carries a new access token and a list of role ids; the list reference is stored, not copied, so
 * the sender and every reader share one list, and null is accepted for either value.
 */
package com.xy.xesports.event.user;

import java.util.List;

/**
 * description:刷新accessToken
 */
public class RefreshTokenEvent {

    private String newAccessToken;

    private List<Long> role_ids;

    public RefreshTokenEvent(String newAccessToken, List<Long> role_ids) {
        this.newAccessToken = newAccessToken;
        this.role_ids = role_ids;
    }

    public String getNewAccessToken() {
        return newAccessToken;
    }

    public void setNewAccessToken(String newAccessToken) {
        this.newAccessToken = newAccessToken;
    }

    public List<Long> getRole_ids() {
        return role_ids;
    }

    public void setRole_ids(List<Long> role_ids) {
        this.role_ids = role_ids;
    }
}
