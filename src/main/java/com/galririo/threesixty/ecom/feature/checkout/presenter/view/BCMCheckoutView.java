/*
 * Declares what a BCM checkout screen must do: show shipping and billing addresses, the shipping
 * option and payment choices, switch which sections accept input, and receive card-setting results
 * and the continue URL for web checkout.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;

import java.util.List;

public interface BCMCheckoutView extends LoadDataView {

    void onSelectPaymentMethod(List<BCMPaymentMethodModel> paymentMethodList,
            BCMPaymentMethodModel paymentMethodModel);

    void displayDefaultSelectPaymentMethod();

    void gotoCheckoutWebCheckout(String continueUrl);

    void displayShippingAddress(BCMAddressModel addressModel);

    void onSelectShippingAddress(String addressId);

    void onSelectBillingAddress(String addressId);

    /**
     * Sets all three sections in one call, while enableShippingAddressView and
     * enableBillingAddressView below each change one section.
     */
    void enableView(boolean enableShippingAddress, boolean enableBillingAddress,
            boolean enablePaymentView);

    void displayBillingAddress(BCMAddressModel addressModel);

    void displayShippingMethod(BCMShippingOptionModel shippingOptionModel);

    void enableShippingAddressView(boolean enabled);

    void enableBillingAddressView(boolean enabled);

    void onSetCardSuccess();

    void onSetCardError(String message);

    void setTitle(String title);
}
