/*
 * Holds the signed-in UserBean in a lazily built singleton and answers common questions about it.
 * setUserBean stores the bean and then posts a RoleIsPartnerEvent on the default EventBus with the
 * result of isPartner, so subscribers learn the role on every change, including a change to null.
 * The other getters return 0, false or an empty string when no user is stored, and otherwise read
 * through to the nested user and pay account objects.
 */
package com.xy.xesports.domain.provider;

import android.text.TextUtils;

import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.event.user.RoleIsPartnerEvent;

import org.greenrobot.eventbus.EventBus;

public class UserProvider {

    private static volatile UserProvider instance;
    private UserBean userBean;

    public static UserProvider getInstance() {
        if (instance == null) {
            synchronized (UserProvider.class) {
                if (instance == null) {
                    instance = new UserProvider();
                }
            }
        }
        return instance;
    }

    private UserProvider() {
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        // The event is built after the assignment, so it reflects the new bean; setting null posts
        // false.
        EventBus.getDefault().post(new RoleIsPartnerEvent(isPartner()));
    }

    /**
     * 是否是运营商（角色 id 为 2）
     */
    public boolean isPartner() {
        // A null bean, a null role list and an empty role list all count as not a partner.
        if (userBean == null || userBean.getRole_ids() == null || userBean.getRole_ids().size() == 0) {
            return false;
        }
        boolean hasPartner = false;
        for (Long id : userBean.getRole_ids()) {
            // Comparing a Long with the int 2 unboxes it, so values are compared rather than
            // references. The loop stops at the first match; for example, roles [1, 2, 5] give
            // true on the second element.
            if (id == 2) {
                hasPartner = true;
                break;
            }
        }
        return hasPartner;
    }

    //获取user_id
    public long getUserId() {
        if (userBean == null) {
            // 0 is returned to mean no stored user.
            return 0;
        }
        return userBean.getUser_id();
    }

    //是否开通钱包
    public boolean isOpenPacket() {
        if (userBean == null) {
            return false;
        }
        return userBean.getPay_account().isIs_set();
    }

    //获取 xcoin
    public int getUserXCoin() {
        if (userBean == null) {
            return 0;
        }
        return userBean.getPay_account().getCoin();
    }

    //获取 积分
    public int getUserIntegral() {
        if (userBean == null) {
            return 0;
        }
        return userBean.getPay_account().getScore();
    }

    public String getUserAvatar() {
        if (userBean == null) {
            return "";
        }
        return userBean.getUser().getAvatar();
    }

    //返回昵称
    public String getUserName() {
        if (userBean == null) {
            return "";
        }
        return userBean.getUser().getName();
    }

    //获取手机号码
    public String getUserMobile() {
        if (userBean == null) {
            return "";
        }
        return userBean.getPhone();
    }

    //获取等级
    public int getLevel() {
        if (userBean == null) {
            return 0;
        }
        return userBean.getPay_account().getLevel();
    }

    //获取经验
    public int getExp() {
        if (userBean == null) {
            return 0;
        }
        return userBean.getPay_account().getExp();
    }

    public boolean isAuth() {
        if (userBean == null) {
            return false;
        }
        if (userBean.getUser() == null) {
            return false;
        }
        // Both values must be non-empty. For example, a real name with an empty ident_no still
        // gives false.
        if (TextUtils.isEmpty(userBean.getUser().getIdent_no()) || TextUtils.isEmpty(userBean.getUser().getReal_name())) {
            return false;
        } else {
            return true;
        }
    }

    public String getRealName() {
        if (userBean == null) {
            return "";
        }
        if (userBean.getUser() == null) {
            return "";
        }
        // TextUtils.isEmpty treats null and "" alike, so a null real name is returned as "" rather
        // than null.
        if (TextUtils.isEmpty(userBean.getUser().getReal_name())) {
            return "";
        } else {
            return userBean.getUser().getReal_name();
        }
    }

    public String getIdNumber() {
        if (userBean == null) {
            return "";
        }
        if (userBean.getUser() == null) {
            return "";
        }
        // Follows the same rule as getRealName: a null or empty ident_no gives "".
        if (TextUtils.isEmpty(userBean.getUser().getIdent_no())) {
            return "";
        } else {
            return userBean.getUser().getIdent_no();
        }
    }
}
