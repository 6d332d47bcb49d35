/*
 * Carries an identity number and a real name as strings. These are the same two values that
 * UserProvider.isAuth requires to be non-empty on the user.
 */
package com.xy.xesports.domain.bean.user;

public class AuthResBean {

    private String ident_no;
    private String real_name;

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
