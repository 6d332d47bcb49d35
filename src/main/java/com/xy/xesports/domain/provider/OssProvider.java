/*
 * Shares one OssBean through a lazily built singleton. The bean is null until setOssBean stores
 * one, and getOssBean returns that same object.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.OssBean;

public class OssProvider {
    private static volatile OssProvider instance;
    private OssBean ossBean;

    public static OssProvider getInstance() {
        if (instance == null) {
            synchronized (OssProvider.class) {
                if (instance == null) {
                    instance = new OssProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get the provider.
     */
    private OssProvider() {
    }

    public OssBean getOssBean() {
        return ossBean;
    }

    public void setOssBean(OssBean ossBean) {
        this.ossBean = ossBean;
    }
}
