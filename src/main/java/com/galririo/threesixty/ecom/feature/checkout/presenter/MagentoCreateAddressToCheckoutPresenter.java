package com.galririo.threesixty.ecom.feature.checkout.presenter;

/**
 * Adding an address during a Magento shop's checkout.
 */
public interface MagentoCreateAddressToCheckoutPresenter extends AddressToCheckoutPresenter {
}
