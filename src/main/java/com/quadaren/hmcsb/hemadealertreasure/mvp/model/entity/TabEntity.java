/*
 * Supplies a tab's title and icon resource ids to the FlycoTabLayout tab bar through the three
 * CustomTabEntity getters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 顶部标签页的一项：只有标题，没有图标（图标资源为 0）。
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * Use this form for text-only tabs. The three-argument form is required whenever a tab must
     * show an icon.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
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
