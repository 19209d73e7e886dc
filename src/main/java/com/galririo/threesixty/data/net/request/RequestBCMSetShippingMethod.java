/*
 * Request body that selects a shipping option by its id and sends it with the caller keys
 * inherited from BaseRequest.
 */
package com.galririo.threesixty.data.net.request;

public class RequestBCMSetShippingMethod extends BaseRequest {
    private String shippingOptionId;

    public String getShippingOptionId() {
        return shippingOptionId;
    }

    public void setShippingOptionId(String shippingOptionId) {
        this.shippingOptionId = shippingOptionId;
    }
}
