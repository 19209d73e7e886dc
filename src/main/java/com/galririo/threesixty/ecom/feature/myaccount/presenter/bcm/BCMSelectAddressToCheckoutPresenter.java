/*
 * Contract for the presenter of BCMSelectAddressToCheckoutView: it takes the business setting and
 * bundle data, loads, reloads and refreshes addresses, opens creation or editing, handles
 * selection and deletion, and reports the selected address id and the current address type.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMSelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface BCMSelectAddressToCheckoutPresenter extends Presenter<BCMSelectAddressToCheckoutView> {

    void setGeneralSetting(BusinessSettingModel settingModel);

    void loadDefaultAddress();

    void reLoadAddress();

    void refreshAddress();

    void openCreateAddress();

    void openEditAddress(AddressModel addressModel);

    void addressSelected(AddressModel addressModel, String associateAddressType);

    void deletedAddress(AddressModel addressModel);

    String getSelectedAddressId();

    String getCurrentAddressType();

    void parserBundleData(Bundle bundle);
}
