/*
 * Bundles the payment method, a shipping method request number, the cart and a guest user, so one
 * event hands the order step all of its inputs.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

/**
 * Everything needed to place a Magento order.
 */
public class MagentoPlaceOrderEvent {
    private PaymentMethodModel mPaymentMethodModel;
    /**
     * A plain int chosen by the sender and read back unchanged through getShippingMethodRequest.
     */
    private int mShippingMethodRequest;
    private CartModel mCartModel;
    private GuestUserBiz mGuestUser;

    /**
     * All four values are stored as given and none is validated, so any null passed here reaches
     * the receiver as null.
     */
    public MagentoPlaceOrderEvent(PaymentMethodModel paymentMethodModel, int shippingMethodRequest, CartModel cartModel, GuestUserBiz guestUser) {
        this.mPaymentMethodModel = paymentMethodModel;
        this.mShippingMethodRequest = shippingMethodRequest;
        this.mCartModel = cartModel;
        this.mGuestUser = guestUser;
    }

    public PaymentMethodModel getPaymentMethodModel() {
        return mPaymentMethodModel;
    }

    public int getShippingMethodRequest() {
        return mShippingMethodRequest;
    }

    public CartModel getCartModel() {
        return mCartModel;
    }

    public GuestUserBiz getGuestUser() {
        return mGuestUser;
    }
}
