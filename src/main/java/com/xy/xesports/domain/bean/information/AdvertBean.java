package com.xy.xesports.domain.bean.information;

/**
 * 广告 (GET adverts). No screen reads an advert's fields yet.
 */
public class AdvertBean {
}
