/*
 * Event object carrying an isAdd flag and a count; it only stores them, leaving how the count
 * applies to the code that handles the event.
 */
package com.xy.xesports.event.information;

public class CommentNewsSuccessEvent {

    private boolean isAdd;
    private int count;

    public CommentNewsSuccessEvent(boolean isAdd, int count){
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
