/*
 * Callbacks through which DevAppRegistrationPresenterImp reports progress: the business setting
 * and tracker codes along the way, then completion, empty menu, language reselection, sign-in
 * request or registration error.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.util.List;

public interface DevAppRegistrationView extends LoadDataView {

    void onRenderGeneralSetting(BusinessSettingModel businessSettingModel);

    void registerCompleted(MenuItemModel menuItemModel);

    void onEmptyItemCase();

    void openDevAppList();

    void showLoginToUseApplication();

    void instanceTracker(List<String> templateCode);

    void showReSelectLanguage();

    void showRegistrationError(String message);
}
