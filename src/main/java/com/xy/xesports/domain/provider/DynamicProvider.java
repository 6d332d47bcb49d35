/*
 * Keeps one process-wide list of DynamicBean items that callers append to and read back. getInst
 * creates the single instance lazily, using double-checked locking on the volatile field.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.social.DynamicBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicProvider {

    private List<DynamicBean> strList = new ArrayList<>();

    private static volatile DynamicProvider instance;

    public static DynamicProvider getInst() {
        if (instance == null) {
            synchronized (DynamicProvider.class) {
                if (instance == null) {
                    instance = new DynamicProvider();
                }
            }
        }
        return instance;
    }

    public void addDynamic(DynamicBean dynamicBean) {
        strList.add(dynamicBean);
    }

    public List<DynamicBean> getDynamicList() {
        // Returns the live list itself, so a change made by one caller is seen by every other user
        // of the provider.
        return strList;
    }
}
