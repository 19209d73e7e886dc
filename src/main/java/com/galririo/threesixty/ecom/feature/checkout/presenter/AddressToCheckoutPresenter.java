package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.AddressToCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Adding an address during checkout.
 */
public interface AddressToCheckoutPresenter extends Presenter<AddressToCheckoutView> {

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    /**
     * Reads the address type, the customer and a searched place, and checks whether the buyer is
     * a guest.
     */
    void parseExtrasData(Bundle bundle);

    void getTitle();

    void loadGeneralSettings();

    void loadUser();

    void getRegion(String countryId);

    boolean isStateRequire(String countryId);

    boolean isOptionalPostZipCode(String countryId);

    void createAddress(AddressModel addressModel);
}
