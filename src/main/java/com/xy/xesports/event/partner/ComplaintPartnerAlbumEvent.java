package com.xy.xesports.event.partner;

/**
 * description:搭子主页点击相册投诉按钮
 */
public class ComplaintPartnerAlbumEvent {
}
