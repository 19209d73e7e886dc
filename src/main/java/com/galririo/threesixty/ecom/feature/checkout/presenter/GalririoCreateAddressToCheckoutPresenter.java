package com.galririo.threesixty.ecom.feature.checkout.presenter;

/**
 * Adding an address during a Galririo shop's checkout.
 */
public interface GalririoCreateAddressToCheckoutPresenter extends AddressToCheckoutPresenter {
}
