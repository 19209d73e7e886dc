/*
 * Selects a cart's shipping method by sending a code string and the chosen ShippingOptionData, on
 * top of RequestBase2's caller and user-auth fields.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.cart.common.ShippingOptionData;

public class RequestSetShippingMethodForCart extends RequestBase2{
    private String code;

    /**
     * Set separately from code, and nothing here keeps the two values in step.
     */
    private ShippingOptionData selectedOption;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ShippingOptionData getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(ShippingOptionData selectedOption) {
        this.selectedOption = selectedOption;
    }
}
