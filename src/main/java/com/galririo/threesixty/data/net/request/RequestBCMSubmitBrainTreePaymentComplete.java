/*
 * Request body completing a payment, plus the BaseRequest fields. It holds a list of amounts, the
 * payment method, the customer and a list of addresses.
 * RequestBCMSubmitBrainTreePaymentComplete$$JsonObjectMapper builds its JSON form.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;

import java.util.List;

/**
 * Completes a BigCommerce Braintree payment.
 */
public class RequestBCMSubmitBrainTreePaymentComplete extends BaseRequest {
    /**
     * The lists are kept by reference, so changes the caller makes to them after setPrices or
     * setAddresses show up in the request.
     */
    private List<AmountData> prices;

    private NativePaymentData paymentMethod;

    /**
     * Each of the four fields may be null; the mapper then leaves the matching key out of the
     * JSON.
     */
    private CustomerData customer;
    private List<BCMAddressData> addresses;

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    public List<BCMAddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<BCMAddressData> addresses) {
        this.addresses = addresses;
    }

    public List<AmountData> getPrices() {
        return prices;
    }

    public void setPrices(List<AmountData> prices) {
        this.prices = prices;
    }

    public NativePaymentData getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(NativePaymentData paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
