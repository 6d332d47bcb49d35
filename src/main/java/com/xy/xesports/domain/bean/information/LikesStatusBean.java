/*
 * Wraps a list of information item ids, stored and returned as the same list reference without
 * copying.
 */
package com.xy.xesports.domain.bean.information;

import java.util.List;

/**
 * 资讯点赞状态
 */
public class LikesStatusBean {

    private List<Integer> information_ids;

    public List<Integer> getInformation_ids() {
        return information_ids;
    }

    public void setInformation_ids(List<Integer> information_ids) {
        this.information_ids = information_ids;
    }
}
