package com.xy.xesports.core.http.request.user;

import java.util.List;

/**
 * Changes the user's profile. Every field is sent; props names the ones to change, e.g.
 * ["name"], ["intro"], ["birthday"], ["province", "city"] or ["avatar"].
 */
public class UpdateUserReq {
    private long user_id;
    private String name;
    private int sex;
    private String avatar;
    private long birthday;//epoch milliseconds
    private long province;
    private long city;
    private String intro;
    private List<String> props;

    public UpdateUserReq(long user_id, String name, int sex, String avatar, long birthday, long province, long city, String intro, List<String> props) {
        this.user_id = user_id;
        this.name = name;
        this.sex = sex;
        this.avatar = avatar;
        this.birthday = birthday;
        this.province = province;
        this.city = city;
        this.intro = intro;
        this.props = props;
    }
}
