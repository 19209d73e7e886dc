/*
 * Holds the BcmFieldData entries used as checkout address fields; the getter hands back the stored
 * list itself, so changes made through it alter this object.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.user.bcm.BcmFieldData;

import java.util.List;

public class CustomerSettings {

    private List<BcmFieldData> checkoutAddressFields;

    public List<BcmFieldData> getCheckoutAddressFields() {
        return checkoutAddressFields;
    }

    public void setCheckoutAddressFields(List<BcmFieldData> checkoutAddressFields) {
        this.checkoutAddressFields = checkoutAddressFields;
    }
}
