/*
 * Describes a completed in-app payment: the price lines, shipping and payment method, customer,
 * addresses, cart items, coupon and currency, on top of BaseRequest. The class only stores
 * references. Its JSON form is read and written by
 * RequestSubmitNativePaymentComplete$$JsonObjectMapper, which leaves out null fields and writes
 * these before the BaseRequest fields.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;

import java.util.List;

/**
 * Completes an in-app payment with the cart's content.
 */
public class RequestSubmitNativePaymentComplete extends BaseRequest {
    /**
     * Setters store the caller's list itself without copying, so changing that list afterwards
     * changes what gets serialized.
     */
    private List<AmountData> prices;

    private ShippingMethodData shippingMethod;

    private NativePaymentData paymentMethod;

    private CustomerData customer;
    private List<Address2Data> addresses;
    /**
     * Null and empty differ in JSON: null leaves the field out, while an empty list sends [].
     */
    private List<CartItemData> items;
    /**
     * Null leaves the coupon out of the JSON altogether.
     */
    private String couponCode;
    private String currency;

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }

    public List<CartItemData> getItems() {
        return items;
    }

    public void setItems(List<CartItemData> items) {
        this.items = items;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<AmountData> getPrices() {
        return prices;
    }

    public void setPrices(List<AmountData> prices) {
        this.prices = prices;
    }

    public ShippingMethodData getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(ShippingMethodData shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public NativePaymentData getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(NativePaymentData paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
