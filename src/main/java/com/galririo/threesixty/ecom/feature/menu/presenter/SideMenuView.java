/*
 * Callbacks for the side menu screen, extending LoadDataView with renders for the business
 * setting, the module menu, a regular or BCM user, the unread count and the selected language.
 */
package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMUserModel;

public interface SideMenuView extends LoadDataView {

    void renderBusinessSetting(BusinessSettingModel settingModel);

    void renderModuleMenu(MenuModel menuModel);

    void renderUser(UserModel currentUser);

    /**
     * The user arrives through one of two renders, chosen by its model type: UserModel or
     * BCMUserModel.
     */
    void renderBCMUser(BCMUserModel currentUser);

    void renderSynAppCompleted();

    void renderCountUnReadMessage(int count);

    void showDevModeScreen(DevInfoModel devInfoModel);

    void renderLanguageSelected(AppLanguageModel languageModel);
}
