/*
 * Pairs a string id with one BCMAddressModel shipping address and a list of BCMShippingOptionModel
 * entries; all three are held by reference and stay null until set.
 */
package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;

import java.io.Serializable;
import java.util.List;

public class BCMConsignmentModel implements Serializable {

    /**
     * No single chosen option is stored here; each BCMShippingOptionModel carries its own selected
     * flag.
     */
    private List<BCMShippingOptionModel> shippingOptions;
    private String id;
    private BCMAddressModel shippingAddress;

    public List<BCMShippingOptionModel> getShippingOptions() {
        return shippingOptions;
    }

    public void setShippingOptions(List<BCMShippingOptionModel> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BCMAddressModel getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(BCMAddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
