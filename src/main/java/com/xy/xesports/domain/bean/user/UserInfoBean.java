/*
 * A plain holder of the profile fields nested in the user entity; it has no logic, and each getter
 * returns its field exactly as it was last set.
 */
package com.xy.xesports.domain.bean.user;

/**
 * The user's profile. birthday is in epoch milliseconds; ident_no and real_name are empty until
 * the real-name check.
 */
public class UserInfoBean {

    private String name;
    private String avatar;
    private String intro;
    /**
     * Milliseconds need a long: an int tops out at 2147483647 ms, about 24.8 days, so it would
     * overflow for any date after January 1970.
     */
    private long birthday;
    /**
     * An int tops out at 2147483647, so a 12-digit area code such as 440300000000 cannot be stored
     * in these two fields.
     */
    private int province_id;
    private int city_id;
    private String ident_no;
    private String real_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getIdent_no() {
        return ident_no;
    }

    public void setIdent_no(String ident_no) {
        this.ident_no = ident_no;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
