/*
 * Behind a LightSpeedRegisterView, with the same two calls as the forgot-password contract: a
 * business-setting setter and a no-argument register().
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedRegisterView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface LightSpeedRegisterPresenter extends Presenter<LightSpeedRegisterView> {

    void register();

    void setBusinessSetting(BusinessSettingModel businessSetting);
}
