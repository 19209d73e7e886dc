package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

/**
 * Billing and shipping address of a BigCommerce cart.
 */
public class RequestBCMSetCartAddress extends BaseRequest {
    private BCMAddressData billingAddress;
    private BCMAddressData shippingAddress;

    public BCMAddressData getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BCMAddressData billingAddress) {
        this.billingAddress = billingAddress;
    }

    public BCMAddressData getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(BCMAddressData shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
