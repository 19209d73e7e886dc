/*
 * Request body that can carry an address both as a BCMAddressData object and as a map of form
 * field codes to values, besides the BaseRequest fields.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

import java.util.Map;

/**
 * A BigCommerce address to create or update.
 */
public class RequestBCMCreateAddress2 extends BaseRequest {
    /**
     * Keys and values are both strings; the setter keeps the map by reference.
     */
    private Map<String, String> formFields;

    private BCMAddressData address;

    public BCMAddressData getAddress() {
        return address;
    }

    public void setAddress(BCMAddressData address) {
        this.address = address;
    }

    public Map<String, String> getFormFields() {
        return formFields;
    }

    public void setFormFields(Map<String, String> formFields) {
        this.formFields = formFields;
    }
}
