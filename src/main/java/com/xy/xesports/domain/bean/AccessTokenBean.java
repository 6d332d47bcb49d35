/*
 * Carries an access token string and a list of role ids as plain mutable fields with no checks.
 * The list is stored and returned as the same reference, not copied.
 */
package com.xy.xesports.domain.bean;

import java.util.List;

public class AccessTokenBean {

    private String access_token;
    private List<Long> role_ids;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public List<Long> getRole_ids() {
        return role_ids;
    }

    public void setRole_ids(List<Long> role_ids) {
        this.role_ids = role_ids;
    }

    @Override
    public String toString() {
        // String concatenation renders a null token or a null list as the text null instead of
        // throwing.
        return "AccessTokenBean{" +
                "access_token='" + access_token + '\'' +
                ", role_ids=" + role_ids +
                '}';
    }
}
