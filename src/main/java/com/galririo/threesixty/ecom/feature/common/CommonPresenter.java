/*
 * Presenter contract bound to CommonView through the base Presenter type; every method except
 * getUser is void and hands nothing back to the caller.
 */
package com.galririo.threesixty.ecom.feature.common;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * App-wide tasks of every screen: business setting, login routing, push registration, guides and
 * resetting local data.
 */
public interface CommonPresenter extends Presenter<CommonView> {

    /**
     * Takes a model supplied by the caller, unlike loadBusinessSetting and reloadBusinessSetting,
     * which take no arguments.
     */
    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    void loadBusinessSetting();

    void reloadBusinessSetting();

    void checkPushNotificationModule();

    void clearProductCaching();

    void backToDevAppList();

    void checkAppRequiredLogin();

    void checkShakeGuide();

    void updateShakeGuide();

    void loadUser();

    void checkUserLogin();

    void openLogin();

    void checkMyAccountGuide();

    /**
     * The flag comes from the caller rather than from any state the interface holds.
     */
    void updateMyAccountGuide(boolean isEnable);

    void updateEnableWithListFeature(boolean isEnable);

    void clearAppData();

    void clearCartData();

    UserModel getUser();
}
