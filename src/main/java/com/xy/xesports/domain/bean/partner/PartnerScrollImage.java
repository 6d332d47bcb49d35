/*
 * Wraps a single image url string so the XBanner library can read it through getXBannerUrl.
 */
package com.xy.xesports.domain.bean.partner;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class PartnerScrollImage extends SimpleBannerInfo {

    private String url;

    public PartnerScrollImage(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
