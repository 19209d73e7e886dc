/*
 * Carries a checkout cart response: amount lines, available payment and shipping methods, the
 * chosen shipping method code, the cart id, and the Stripe publishable key and agent endpoint the
 * client uses for card payment. Every list is stored by reference as given, and each getter
 * returns null until its setter is called.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public class CartResponseModel {

    private List<AmountModel> amountModels;
    private List<PaymentMethodModel> paymentMethodModels;
    private List<ShippingMethodModel> shippingMethodModels;
    /**
     * The code of the chosen shipping method, kept apart from the list of offered shipping
     * methods.
     */
    private String shippingMethodCode;
    /**
     * A primitive int, so it reads 0 until setCartId is called.
     */
    private int cartId;
    /**
     * A Stripe publishable key is the client-side key, kept separate from the agent endpoint
     * below.
     */
    private String stripePublishableKey;
    private String stripeAgentEndpoint;

    public List<AmountModel> getAmountModels() {
        return amountModels;
    }

    public void setAmountModels(List<AmountModel> amountModels) {
        this.amountModels = amountModels;
    }

    public List<PaymentMethodModel> getPaymentMethodModels() {
        return paymentMethodModels;
    }

    public void setPaymentMethodModels(List<PaymentMethodModel> paymentMethodModels) {
        this.paymentMethodModels = paymentMethodModels;
    }

    public List<ShippingMethodModel> getShippingMethodModels() {
        return shippingMethodModels;
    }

    public void setShippingMethodModels(List<ShippingMethodModel> shippingMethodModels) {
        this.shippingMethodModels = shippingMethodModels;
    }

    public List<AddressModel> getAddressModels() {
        return null;
    }

    public void setAddressModels(List<AddressModel> addressModels) {
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getStripeAgentEndpoint() {
        return stripeAgentEndpoint;
    }

    public void setStripeAgentEndpoint(String stripeAgentEndpoint) {
        this.stripeAgentEndpoint = stripeAgentEndpoint;
    }
}
