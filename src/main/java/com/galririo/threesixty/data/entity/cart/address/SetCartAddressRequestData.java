/*
 * Carries the request that sets a cart's customer and addresses, adding four properties to those
 * inherited from RequestBase. The JSON mapper reads and fills them through the accessors.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.request.RequestBase;

import java.util.List;

public class SetCartAddressRequestData extends RequestBase {

    private String serviceTicket;
    /**
     * A boxed Integer so that a missing cart id can be null and be left out of the JSON, where an
     * int would always be written.
     */
    private Integer cartId;
    private CustomerData customer;
    private List<Address2Data> addresses;

    public String getServiceTicket() {
        return serviceTicket;
    }

    public void setServiceTicket(String serviceTicket) {
        this.serviceTicket = serviceTicket;
    }

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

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
}
