package com.xy.xesports.domain.bean.partner;

/**
 * 陪玩师空闲时段 (GET partner free times). No screen reads its fields yet.
 */
public class PartnerFreeTimeBean {
}
