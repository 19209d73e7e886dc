/*
 * A titled menu made of a view type string and an ordered list of MenuItemModel entries, all
 * stored and returned by reference with no copying.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;

public class MenuModel implements Serializable {

    private String viewType;
    /**
     * Keeps list order as given; it is null until set, and the class does not guard against null
     * entries.
     */
    private List<MenuItemModel> menuItemModels;
    private String menuTitle;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<MenuItemModel> getMenuItemModels() {
        return menuItemModels;
    }

    public void setMenuItemModels(List<MenuItemModel> menuItemModels) {
        this.menuItemModels = menuItemModels;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }
}
