/*
 * Menu module record with a title, a viewType string and an ordered list of MenuItemBiz entries,
 * added to the inherited module fields.
 */
package com.galririo.threesixty.domain.model.module.menu;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class MenuBiz extends BaseModuleBiz {

    private List<MenuItemBiz> menuItems;
    private String menuTitle;
    /**
     * viewType is a free string, and no fixed set of values is enforced here.
     */
    private String viewType;

    public List<MenuItemBiz> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItemBiz> menuItems) {
        this.menuItems = menuItems;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
