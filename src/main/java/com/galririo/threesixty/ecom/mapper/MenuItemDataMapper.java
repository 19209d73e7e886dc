/*
 * Builds the UI menu from the domain menu: the instance method copies the view type and title,
 * then runs each item through the static item mapper. The item mapper is static so that other
 * mappers, such as the home screen mapping in ModuleModelDataMapper, can reuse it without an
 * injected instance.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the app menu. Items keep the menu's order.
 */
public class MenuItemDataMapper {

    @Inject
    public MenuItemDataMapper() {
    }

    public MenuModel transform(MenuBiz biz) {
        if (biz == null) {
            return null;
        }
        MenuModel model = new MenuModel();
        model.setViewType(biz.getViewType());
        model.setMenuTitle(biz.getMenuTitle());
        List<MenuItemModel> items = new ArrayList<>();
        // A menu with no items still gets an empty item list rather than null.
        if (biz.getMenuItems() != null) {
            for (MenuItemBiz itemBiz : biz.getMenuItems()) {
                items.add(transform(itemBiz));
            }
        }
        model.setMenuItemModels(items);
        return model;
    }

    /**
     * Copies every item field one to one, including the two boolean flags; it expects a non-null
     * item.
     */
    public static MenuItemModel transform(MenuItemBiz biz) {
        MenuItemModel model = new MenuItemModel();
        model.setId(biz.getId());
        model.setName(biz.getName());
        model.setType(biz.getType());
        model.setImageUrl(biz.getImageUrl());
        model.setData(biz.getData());
        model.setActionForType(biz.getActionForType());
        model.setActionModuleType(biz.getActionModuleType());
        model.setActionModuleId(biz.getActionModuleId());
        model.setOpenInExternalBrowser(biz.isOpenInExternalBrowser());
        model.setSideMenuDisabled(biz.isSideMenuDisabled());
        return model;
    }
}
