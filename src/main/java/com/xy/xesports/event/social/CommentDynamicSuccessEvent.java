/*
 * Holds an isAdd flag and an int count set together by the constructor; count is stored without
 * range checks, so zero or negative values pass through unchanged.
 */
package com.xy.xesports.event.social;

/**
 * description:评论动态成功
 */
public class CommentDynamicSuccessEvent {

    private boolean isAdd;

    private int count;

    public CommentDynamicSuccessEvent(boolean isAdd, int count) {
        this.isAdd = isAdd;
        this.count = count;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
