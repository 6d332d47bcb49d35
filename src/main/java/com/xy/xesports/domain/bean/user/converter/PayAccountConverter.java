/*
 * Lets greenDAO store a PayAccountBean property as a string column. The bean is serialized with
 * GsonUtils.gsonString and parsed back with GsonUtils.gsonToBean.
 */
package com.xy.xesports.domain.bean.user.converter;

import com.xy.xesports.domain.bean.user.PayAccountBean;
import com.xy.xesports.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PayAccountConverter implements PropertyConverter<PayAccountBean, String> {

    @Override
    public PayAccountBean convertToEntityProperty(String databaseValue) {
        // The target class is passed explicitly so the parser builds a PayAccountBean from the
        // stored text.
        PayAccountBean value = GsonUtils.gsonToBean(databaseValue, PayAccountBean.class);
        return value;
    }

    @Override
    public String convertToDatabaseValue(PayAccountBean entityProperty) {
        return GsonUtils.gsonString(entityProperty);
    }
}
