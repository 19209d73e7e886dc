package com.galririo.threesixty.ecom.feature.myaccount.presenter;

/**
 * Address choice at checkout for a guest: the same steps as for a signed-in customer, over the
 * addresses kept on the device.
 */
public interface GuestSelectAddressToCheckoutPresenter extends SelectAddressToCheckoutPresenter {
}
