package com.galririo.threesixty.data.net.request;

/**
 * Payment method chosen for a cart.
 */
public class RequestSetPaymentMethod extends BaseRequest {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
