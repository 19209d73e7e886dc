/*
 * Carries a picked menu item plus a flag telling a home-screen click apart from other sources.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

/**
 * A menu item picked outside the side menu, such as a home-screen button.
 */
public class MenuSelectedBusEvent {
    private MenuItemModel mMenuItemModel;
    /**
     * Defaults to false when the setter is never called.
     */
    private boolean mOnHomeScreenItemClicked;

    /**
     * The constructor leaves the home-screen flag false, so a home-screen sender must call
     * setOnHomeScreenItemClicked(true) itself.
     */
    public MenuSelectedBusEvent(MenuItemModel menuItemModel) {
        this.mMenuItemModel = menuItemModel;
    }

    public MenuItemModel getMenuItemModel() {
        return mMenuItemModel;
    }

    public boolean isOnHomeScreenItemClicked() {
        return mOnHomeScreenItemClicked;
    }

    public void setOnHomeScreenItemClicked(boolean onHomeScreenItemClicked) {
        this.mOnHomeScreenItemClicked = onHomeScreenItemClicked;
    }
}
