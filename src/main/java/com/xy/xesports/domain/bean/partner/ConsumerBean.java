/*
 * Reuses PartnerUserInfoBean unchanged under a separate type name and adds no members.
 */
package com.xy.xesports.domain.bean.partner;

public class ConsumerBean extends PartnerUserInfoBean {

}
