package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouPageView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ThankYouPagePresenter extends Presenter<ThankYouPageView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void parserBundleData(Bundle bundle);

    /**
     * Shows the order, reports it complete to the shop, clears the local cart and checks whether
     * the buyer is signed in.
     */
    void initDefaultData();
}
