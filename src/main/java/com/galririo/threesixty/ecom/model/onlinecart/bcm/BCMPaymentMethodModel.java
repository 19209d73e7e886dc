/*
 * Holds one payment method as a code, a name and an int paymentType; the type reads as 0 until
 * set, and no accessor checks it against any range.
 */
package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;

public class BCMPaymentMethodModel implements Serializable {

    private String code;
    private int paymentType;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
