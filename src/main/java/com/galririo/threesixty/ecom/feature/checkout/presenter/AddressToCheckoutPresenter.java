package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

/**
 * Adding an address during checkout, on the My Account address form: its view is an
 * AddressToCheckoutView. parseExtrasData reads the address type, the customer and a searched
 * place, and checks whether the buyer is a guest.
 */
public interface AddressToCheckoutPresenter extends CreateAddressPresenter {
}
