/*
 * Lets greenDAO store a List<Long> property as a string column and read it back, using GsonUtils
 * for both directions. A null value maps to null in both directions, so nothing is parsed or
 * written for it.
 */
package com.xy.xesports.domain.bean.user.converter;

import com.google.gson.reflect.TypeToken;
import com.xy.xesports.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListConverter implements PropertyConverter<List<Long>, String> {

    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass captures the full generic List<Long> type for the
        // parser, which a plain List.class cannot express.
        Type objectType = new TypeToken<List<Long>>() {
        }.getType();
        List<Long> result = (List<Long>) GsonUtils.gsonToNestingBean(databaseValue, objectType);
        return result;
    }

    @Override
    public String convertToDatabaseValue(List<Long> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return GsonUtils.gsonString(entityProperty);
        }
    }
}
