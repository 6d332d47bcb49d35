/*
 * Same shape as CommentNewsSuccessEvent, an isAdd flag and a count, both stored as given with
 * setters and no check on the count's sign.
 */
package com.xy.xesports.event.information;

public class ReplyNewsCommentSuccessEvent {

    private boolean isAdd;
    private int count;

    public ReplyNewsCommentSuccessEvent(boolean isAdd, int count) {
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
