/*
 * Registration state of a team: its id, a status code with two named values (1 and 2), and a full
 * flag.
 */
package com.xy.xesports.domain.bean.official;

public class RegisterStatusBean {
    public static final int STATUS_REGISTER_NO_PAY = 1;
    public static final int STATUS_REGISTER_HAS_PAY = 2;
    private long team_id;
    private int team_status;
    private boolean is_full;

    public long getTeam_id() {
        return team_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }

    public int getTeam_status() {
        return team_status;
    }

    public void setTeam_status(int team_status) {
        this.team_status = team_status;
    }

    /**
     * The accessor name follows the field name is_full, which is why it reads isIs_full.
     */
    public boolean isIs_full() {
        return is_full;
    }

    public void setIs_full(boolean is_full) {
        this.is_full = is_full;
    }
}
