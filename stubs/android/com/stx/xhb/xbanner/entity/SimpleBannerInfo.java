// Stand-in for XBanner's com.stx.xhb.xbanner.entity.SimpleBannerInfo (not served here): the base of
// a banner item; getXBannerUrl gives the image to show.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
