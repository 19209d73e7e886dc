package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

public interface GalririoCheckoutPresenter extends Presenter<GalririoCheckoutView> {

    /**
     * Loads the cart, the ordering and payment settings and the signed-in user.
     */
    void initDefaultData();

    void onClickOrderMethod();

    /**
     * "method_delivery" or "method_pickup", as the order method dialog posts them.
     */
    void onOrderMethodSelected(String method);

    void onClickAddress();

    void setPickupAddress(PickupAddressModel pickupAddress);

    void setDeliveryAddress(AddressModel address);

    void onClickContactDetail();

    void setContactDetail(ContactDetailModel contactDetail);

    void submitOrder();

    /**
     * A payment option of the payment dialog: Adyen, ICEPAY, AsiaPay, Braintree, NAB or PayPal; or the
     * cart clearing of a paid payment page.
     */
    void onPaymentOptionSelected(CheckoutEvent option);

    void updateBrainTreePayment(String nonce);

    void onPayPalPaymentConfirmed();

    /**
     * The buyer left the payment; the order is cancelled.
     */
    void cancelPayment();
}
