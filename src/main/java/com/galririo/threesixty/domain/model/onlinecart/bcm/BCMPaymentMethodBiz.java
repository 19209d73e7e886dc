/*
 * Mutable payment method offered on a BCM cart, holding a string code and name and an int
 * paymentType.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

public class BCMPaymentMethodBiz {

    private String code;
    private String name;
    /**
     * Defaults to 0; values carry no meaning inside this class.
     */
    private int paymentType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
