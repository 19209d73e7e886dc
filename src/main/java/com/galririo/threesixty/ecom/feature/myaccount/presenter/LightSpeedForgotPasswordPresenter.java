/*
 * Behind a LightSpeedForgotPasswordView, the business setting comes in through setBusinessSetting,
 * and the screen's single action is the no-argument register().
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface LightSpeedForgotPasswordPresenter extends Presenter<LightSpeedForgotPasswordView> {

    void register();

    void setBusinessSetting(BusinessSettingModel businessSetting);
}
