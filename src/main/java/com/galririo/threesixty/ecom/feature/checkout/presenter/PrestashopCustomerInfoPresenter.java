package com.galririo.threesixty.ecom.feature.checkout.presenter;

/**
 * The customer form of a Pts (PrestaShop) checkout. Its extra fields come from the shop's sign-in
 * module rather than from the business setting.
 */
public interface PrestashopCustomerInfoPresenter extends CheckoutCustomerInfoPresenter {

    void loadAccountInfo();
}
