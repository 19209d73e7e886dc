/*
 * The void methods return nothing, so their outcome can reach the caller only through side effects
 * such as SideMenuView's render callbacks; the five MenuItemModel lookups instead answer directly.
 */
package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

/**
 * The side menu: business setting, menu items, user, unread count, languages and the
 * developer-mode information.
 */
public interface SideMenuPresenter extends Presenter<SideMenuView> {

    void loadBusinessSetting();

    void setGeneralSetting(BusinessSettingModel settingModel);

    void loadModuleMenu();

    void getUser();

    MenuItemModel getFirstMenuItem();

    MenuItemModel getFirstHomeMenuItem();

    /**
     * Two findMenuItem overloads: this one looks up by module id, the other by module type and
     * action type.
     */
    MenuItemModel findMenuItem(String actionModuleId);

    MenuItemModel findMenuCatalogItem();

    MenuItemModel findMenuItem(String actionModuleType, String actionForType);

    void reloadAppData();

    void getCountUnReadMessage();

    void getDevModeInfo();

    void refreshMenuAfterSync();

    void loadLanguageSelected();

    void loadAvailableLanguage();
}
