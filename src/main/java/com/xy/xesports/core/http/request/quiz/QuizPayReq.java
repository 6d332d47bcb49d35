package com.xy.xesports.core.http.request.quiz;

/**
 * Places a quiz bet on team "a" or "b"; pay_password is the MD5 of the trade password.
 */
public class QuizPayReq {
    private long user_id;
    private int match_id;
    private String bet_team;
    private String pay_password;
    private String user_mobile;

    public QuizPayReq(long user_id, int match_id, String bet_team, String pay_password, String user_mobile) {
        this.user_id = user_id;
        this.match_id = match_id;
        this.bet_team = bet_team;
        this.pay_password = pay_password;
        this.user_mobile = user_mobile;
    }
}
