package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * The address form of a checkout: the My Account address form, plus the address it created for
 * the checkout.
 */
public interface AddressToCheckoutView extends CreateAddressView {

    /**
     * The new address, for the address type the checkout asked for ("select_billing" or
     * "select_shipping"). A guest's address is not stored on the shop
     * and has only a guest id.
     */
    void onAddressCreated(AddressModel address, String addressType, boolean isGuestUser);
}
