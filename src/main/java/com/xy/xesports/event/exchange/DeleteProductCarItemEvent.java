package com.xy.xesports.event.exchange;

/**
 * 删除购物车商品: the index of the merchant in the cart whose standards changed.
 */
public class DeleteProductCarItemEvent {

    private int parentIndex;

    public DeleteProductCarItemEvent(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public int getParentIndex() {
        return parentIndex;
    }
}
