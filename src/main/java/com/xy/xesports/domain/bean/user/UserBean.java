/*
 * Keeps one user's session and profile together in a single greenDAO entity. The tokens, secret
 * and phone sit in plain columns, while the role ids, wallet and profile are nested objects that
 * their converters turn into one text column each on save and rebuild on load. The all-field
 * constructor sets every field from its arguments; the empty one leaves every field at null or 0
 * for setters or a parser to fill.
 */
package com.xy.xesports.domain.bean.user;

import com.xy.xesports.domain.bean.user.converter.ListConverter;
import com.xy.xesports.domain.bean.user.converter.PayAccountConverter;
import com.xy.xesports.domain.bean.user.converter.UserInfoConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user as the login reply gives it, and as stored in the database (one row per
 * user_id; its DAO is core.sqlite.gen.UserBeanDao). role_ids, pay_account and user are stored as
 * JSON strings through their converters.
 */
@Entity
public class UserBean {

    /**
     * The primary key is a primitive long, so a bean whose id was never set carries 0 rather than
     * null.
     */
    @Id
    private long user_id;
    private String access_token;
    private String refresh_token;
    private String csrf_secret;
    /**
     * Role ids; 2 is a partner (运营商).
     */
    @Convert(converter = ListConverter.class, columnType = String.class)
    private List<Long> role_ids;
    @Convert(converter = PayAccountConverter.class, columnType = String.class)
    private PayAccountBean pay_account;
    @Convert(converter = UserInfoConverter.class, columnType = String.class)
    private UserInfoBean user;
    /**
     * The phone number the user logged in with; set by the app after login.
     */
    private String phone;

    /**
     * Takes the fields in declaration order and keeps the given list and objects as passed,
     * without copying them.
     */
    public UserBean(long user_id, String access_token, String refresh_token, String csrf_secret,
                    List<Long> role_ids, PayAccountBean pay_account, UserInfoBean user, String phone) {
        this.user_id = user_id;
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.csrf_secret = csrf_secret;
        this.role_ids = role_ids;
        this.pay_account = pay_account;
        this.user = user;
        this.phone = phone;
    }

    public UserBean() {
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getCsrf_secret() {
        return csrf_secret;
    }

    public void setCsrf_secret(String csrf_secret) {
        this.csrf_secret = csrf_secret;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean
     * too.
     */
    public List<Long> getRole_ids() {
        return role_ids;
    }

    public void setRole_ids(List<Long> role_ids) {
        this.role_ids = role_ids;
    }

    public PayAccountBean getPay_account() {
        return pay_account;
    }

    public void setPay_account(PayAccountBean pay_account) {
        this.pay_account = pay_account;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
