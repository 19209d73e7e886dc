/*
 * Drives an address list shown in a ShippingBillingView. It takes the general setting, reloads,
 * refreshes or loads local addresses, opens the create and edit screens, and reports when an
 * address is selected or deleted.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface LSAddressListPresenter extends Presenter<ShippingBillingView> {

    void setGeneralSetting(BusinessSettingModel generalSettingModel);

    void reLoadAddress();

    void refreshAddress();

    void loadLocalAddress();

    void openCreateAddress();

    void openEditAddress(AddressModel addressModel);

    void addressSelected(AddressModel address, String addressType);

    void deletedAddress(AddressModel addressModel);

    /**
     * Takes the address type as a string, the same kind of value that addressSelected receives.
     */
    void createLsAddress(String addressType);
}
