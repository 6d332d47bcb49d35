/*
 * Supplies one tab to the tab layout through CustomTabEntity. The three getters return the title
 * and the two icon resource ids given to the constructor, and there are no setters to change them
 * afterwards.
 */
package com.xy.xesports.domain.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签页标题 for CommonTabLayout: a title and the selected/unselected icon resources (0 for none).
 */
public class TabBean implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
