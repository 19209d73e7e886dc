package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsSelectAddressView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Address choice at checkout for a shop with additional (custom) address fields: the customer's
 * saved addresses, and the way to add one.
 */
public interface PtsSelectAddressPresenter extends Presenter<PtsSelectAddressView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void loadAddress();

    void refreshAddress();

    void openCreateAddress();
}
