/*
 * Mutable consignment of a BCM cart: a string id, one BCMAddressBiz shipping address and a list of
 * BCMShippingOptionBiz entries; BCMShoppingCartBiz holds a list of these.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;

import java.util.List;

public class BCMConsignmentBiz {

    private String id;
    private BCMAddressBiz shippingAddress;
    /**
     * Kept by reference and null until set; this class does not track which option is selected.
     */
    private List<BCMShippingOptionBiz> shippingOptions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BCMAddressBiz getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(BCMAddressBiz shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<BCMShippingOptionBiz> getShippingOptions() {
        return shippingOptions;
    }

    public void setShippingOptions(List<BCMShippingOptionBiz> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }
}
