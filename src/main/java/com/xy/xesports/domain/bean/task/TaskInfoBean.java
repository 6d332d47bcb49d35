/*
 * Groups an int task cycle with a list of TaskResultBean rewards. The list is held as given and is
 * null until setTask_rewards is called.
 */
package com.xy.xesports.domain.bean.task;

import java.util.List;

public class TaskInfoBean {
    private int task_cycle;
    private List<TaskResultBean> task_rewards;

    public int getTask_cycle() {
        return task_cycle;
    }

    public void setTask_cycle(int task_cycle) {
        this.task_cycle = task_cycle;
    }

    public List<TaskResultBean> getTask_rewards() {
        return task_rewards;
    }

    public void setTask_rewards(List<TaskResultBean> task_rewards) {
        this.task_rewards = task_rewards;
    }
}
