/*
 * Holds the data a shopping cart response carries back to the caller: price lines, shipping and
 * payment choices, addresses, the chosen shipping method code, the cart id, a list of orders, and
 * two Stripe settings. It is a plain mutable bean with no logic. Each field is written and read
 * only through its own setter and getter, in any order, and nothing is checked or computed.
 */
package com.galririo.threesixty.domain.model.checkout;

import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;

import java.util.List;

public class ShoppingCartResponseBiz {
    /**
     * Each list field starts as null and stays null until its setter runs, so readers must handle
     * a missing list as well as an empty one.
     */
    private List<AmountBiz> amounts;
    private List<ShippingMethodBiz> shippingMethods;
    private List<PaymentMethodBiz> paymentMethods;
    private List<Address2Biz> address2s;
    /**
     * Kept as a separate code string, and nothing here checks that it matches an entry in the
     * shipping method list.
     */
    private String shippingMethodCode;
    /**
     * This is a primitive int, so an unset cart id reads as 0, not null, and cannot be told apart
     * from a cart whose id really is 0.
     */
    private int cartId;
    private List<GalririoOrderBiz> galririoOrderBizList;
    private String stripePublishableKey;
    private String stripeAgentEndpoint;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this response; the other list getters behave the same way.
     */
    public List<AmountBiz> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountBiz> amounts) {
        this.amounts = amounts;
    }

    public List<ShippingMethodBiz> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodBiz> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<PaymentMethodBiz> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodBiz> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<Address2Biz> getAddress2s() {
        return address2s;
    }

    public void setAddress2s(List<Address2Biz> address2s) {
        this.address2s = address2s;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public List<GalririoOrderBiz> getGalririoOrderBizList() {
        return galririoOrderBizList;
    }

    public void setGalririoOrderBizList(List<GalririoOrderBiz> galririoOrderBizList) {
        this.galririoOrderBizList = galririoOrderBizList;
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
