/*
 * Callback for a click on the item group at groupIndex.
 */
package com.xy.xesports.module.exchange;

public interface SkuViewListener {
    void onItemClick(int groupIndex);
}
