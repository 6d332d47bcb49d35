/*
 * Lets greenDAO store a UserInfoBean property as a string column. The bean is serialized with
 * GsonUtils.gsonString and parsed back with GsonUtils.gsonToBean.
 */
package com.xy.xesports.domain.bean.user.converter;

import com.xy.xesports.domain.bean.user.UserInfoBean;
import com.xy.xesports.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserInfoConverter implements PropertyConverter<UserInfoBean, String> {


    @Override
    public UserInfoBean convertToEntityProperty(String databaseValue) {
        // The target class is passed explicitly so the stored text is rebuilt as a UserInfoBean.
        UserInfoBean userInfoBean = GsonUtils.gsonToBean(databaseValue, UserInfoBean.class);
        return userInfoBean;
    }

    @Override
    public String convertToDatabaseValue(UserInfoBean entityProperty) {
        return GsonUtils.gsonString(entityProperty);
    }
}
