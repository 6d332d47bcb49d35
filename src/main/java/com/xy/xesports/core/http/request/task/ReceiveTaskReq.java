package com.xy.xesports.core.http.request.task;

/**
 * Takes a task or the reward of a finished task.
 */
public class ReceiveTaskReq {
    private int task_id;
    private long user_id;

    public ReceiveTaskReq(int task_id, long user_id) {
        this.task_id = task_id;
        this.user_id = user_id;
    }
}
