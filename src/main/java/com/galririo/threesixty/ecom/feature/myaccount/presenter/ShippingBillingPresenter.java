/*
 * Drives a ShippingBillingView, the view LSAddressListPresenter also drives, with fewer calls: the
 * setting, a reload, and opening the create or edit screens.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface ShippingBillingPresenter extends Presenter<ShippingBillingView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void reLoadAddress();

    void openCreateAddress();

    void openEditAddress(AddressModel addressModel);
}
