/*
 * Screen callbacks a common presenter can drive: rendering or re-rendering business settings,
 * picking one of several login screens, opening the first module or the account, and showing
 * guides.
 */
package com.galririo.threesixty.ecom.feature.common;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface CommonView extends LoadDataView {

    void renderBusinessSetting(BusinessSettingModel settingModel);

    void reloadRenderBusinessSetting(BusinessSettingModel settingModel);

    void backToDevAppList();

    void showRegisterApp();

    void openTheFirstModule();

    void showLoginToUseApplication();

    void showGalririoLogin();

    void showMagentoLogin();

    void showBCMLogin();

    void showMyAccount();

    void showMyAccountGuide();

    void showShakeGuide();
}
