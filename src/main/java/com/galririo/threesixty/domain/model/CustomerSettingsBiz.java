/*
 * Holds the list of field descriptions used for checkout addresses, as a plain mutable bean.
 */
package com.galririo.threesixty.domain.model;

import com.galririo.threesixty.domain.model.user.bcm.BcmFieldBiz;

import java.util.List;

public class CustomerSettingsBiz {

    private List<BcmFieldBiz> checkoutAddressFields;

    /**
     * Returns the stored list itself, not a copy, and it is null until the setter runs.
     */
    public List<BcmFieldBiz> getCheckoutAddressFields() {
        return checkoutAddressFields;
    }

    public void setCheckoutAddressFields(List<BcmFieldBiz> checkoutAddressFields) {
        this.checkoutAddressFields = checkoutAddressFields;
    }
}
