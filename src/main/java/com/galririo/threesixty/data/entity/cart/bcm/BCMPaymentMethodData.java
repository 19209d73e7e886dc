package com.galririo.threesixty.data.entity.cart.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * A payment method the BigCommerce cart offers at checkout; the payment type tells how the app
 * goes on with it (1: the order review places the order).
 */
public class BCMPaymentMethodData implements GalriRioType {

    private String code;
    private String name;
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
