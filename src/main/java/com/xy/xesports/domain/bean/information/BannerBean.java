/*
 * Banner item holding image, link and title strings. It extends the XBanner library's
 * SimpleBannerInfo so the banner view can take it directly.
 */
package com.xy.xesports.domain.bean.information;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 轮播图: image, click link (H5 or app route) and title. The banner shows img.
 */
public class BannerBean extends SimpleBannerInfo {
    private String img;
    private String link;
    private String title;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The banner library calls this to get what to load. Returning img means link and title play
     * no part in the loaded image, and a null img is passed straight through.
     */
    @Override
    public Object getXBannerUrl() {
        return img;
    }
}
