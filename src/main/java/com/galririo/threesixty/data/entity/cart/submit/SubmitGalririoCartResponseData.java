/*
 * Holds three strings from the order submission reply, all filled by the mapper and read back
 * through plain getters, with nothing validated.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.response.BaseResponse;

/**
 * The answer to a submitted order or quote. The error block comes from BaseResponse.
 */
public class SubmitGalririoCartResponseData extends BaseResponse implements GalriRioType {

    /**
     * Stays a string even when the JSON holds a number, because the mapper reads the value as
     * text.
     */
    private String orderId;
    private String orderDisplayNumber;
    private String paymentUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDisplayNumber() {
        return orderDisplayNumber;
    }

    public void setOrderDisplayNumber(String orderDisplayNumber) {
        this.orderDisplayNumber = orderDisplayNumber;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
}
