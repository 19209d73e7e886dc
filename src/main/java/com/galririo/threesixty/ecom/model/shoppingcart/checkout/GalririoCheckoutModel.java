/*
 * Groups what checkout needs beyond the cart: a billing address, a shipping address and the module
 * setting model.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.io.Serializable;

public class GalririoCheckoutModel implements Serializable {

    private AddressModel billingAddressModel;
    /**
     * A separate reference from billingAddressModel. If the caller passes one object to both
     * setters, a change made through either one is seen by both.
     */
    private AddressModel shippingAddressModel;
    private MagentoSettingModel magentoSettingModel;

    public AddressModel getBillingAddressModel() {
        return billingAddressModel;
    }

    public void setBillingAddressModel(AddressModel billingAddressModel) {
        this.billingAddressModel = billingAddressModel;
    }

    public AddressModel getShippingAddressModel() {
        return shippingAddressModel;
    }

    public void setShippingAddressModel(AddressModel shippingAddressModel) {
        this.shippingAddressModel = shippingAddressModel;
    }

    public MagentoSettingModel getMagentoSettingModel() {
        return magentoSettingModel;
    }

    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        this.magentoSettingModel = magentoSettingModel;
    }
}
