/*
 * Picks an address during checkout in a SelectAddressToCheckoutView. It takes the general setting
 * and Bundle data, loads default, reloaded, refreshed or local addresses, opens the create and
 * edit screens, and records a selection or deletion. getSelectedAddressId and
 * getCurrentAddressType read back the current choice. The guest variant inherits all of this
 * unchanged.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface SelectAddressToCheckoutPresenter extends Presenter<SelectAddressToCheckoutView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void parserBundleData(Bundle bundle);

    void loadDefaultAddress();

    void reLoadAddress();

    void refreshAddress();

    void loadLocalAddress();

    void openCreateAddress();

    void openEditAddress(AddressModel addressModel);

    void addressSelected(AddressModel addressModel, String currentAddressTypeAtCheckoutProcess);

    void deletedAddress(AddressModel addressModel);

    String getSelectedAddressId();

    String getCurrentAddressType();
}
