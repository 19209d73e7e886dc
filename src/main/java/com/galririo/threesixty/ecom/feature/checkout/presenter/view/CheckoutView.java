package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Callbacks shared by the Magento and LightSpeed checkout summaries: the selected addresses, the
 * title, the address pickers, the Braintree drop-in launch and the external payment page.
 */
public interface CheckoutView extends LoadDataView {

    void setTitle(String title);

    void displayShippingSelected(AddressModel address);

    void displayBillingSelected(AddressModel address);

    /**
     * Overloads showSelectAddress(String, String) of the Magento and LightSpeed views, so a null
     * first argument must be cast.
     */
    void showSelectAddress(AddressModel address, String addressType);

    void showSelectBillingAddress(String addressId, String addressEvent);

    void showSelectShippingAddress(String addressId, AddressModel billingAddress, String addressEvent);

    void showBrainTreePayment(DropInRequest dropInRequest);

    void showMessage(String message);

    /**
     * Opens the url outside the app rather than in an in-app view.
     */
    void openExternalBrowser(String url);
}
