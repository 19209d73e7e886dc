package com.galririo.threesixty.ecom.feature.myaccount.presenter;

/**
 * Address choice at checkout for a shop with additional (custom) address fields.
 */
public interface PtsSelectAddressPresenter extends SelectAddressToCheckoutPresenter {
}
