/*
 * Same shape as CommentDynamicSuccessEvent: an isAdd flag plus an int count, both stored unchecked
 * by the constructor and replaceable later through setters.
 */
package com.xy.xesports.event.social;

/**
 * description：回复评论成功
 */
public class ReplyCommentSuccessEvent {

    private boolean isAdd;

    private int count;

    public ReplyCommentSuccessEvent(boolean isAdd, int count) {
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
