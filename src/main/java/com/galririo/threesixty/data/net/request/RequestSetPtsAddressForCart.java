/*
 * Has the same shape as RequestSetAddressForCart, except the address is a PtsAddressData instead
 * of a RequestAddress. Both classes extend RequestBase2 and carry a RequestCustomerCart.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.PtsAddressData;

public class RequestSetPtsAddressForCart extends RequestBase2{
    private RequestCustomerCart customer;

    private PtsAddressData address;

    public RequestCustomerCart getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomerCart customer) {
        this.customer = customer;
    }

    public PtsAddressData getAddress() {
        return address;
    }

    public void setAddress(PtsAddressData address) {
        this.address = address;
    }
}
