/*
 * Sets an address on a cart by pairing a RequestCustomerCart with a RequestAddress, alongside
 * RequestBase2's caller and user-auth fields.
 */
package com.galririo.threesixty.data.net.request;

public class RequestSetAddressForCart extends RequestBase2{
    private RequestCustomerCart customer;

    private RequestAddress address;

    public RequestCustomerCart getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomerCart customer) {
        this.customer = customer;
    }

    public RequestAddress getAddress() {
        return address;
    }

    public void setAddress(RequestAddress address) {
        this.address = address;
    }
}
