/*
 * A list of registration records under the name members, plus a total_cnt that is stored
 * independently of the list's length.
 */
package com.xy.xesports.domain.bean.official;

import java.util.List;

public class RegisterRecordListBean {
    private List<RegisterRecordBean> members;
    private int total_cnt;

    public List<RegisterRecordBean> getMembers() {
        return members;
    }

    public void setMembers(List<RegisterRecordBean> members) {
        this.members = members;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }
}
