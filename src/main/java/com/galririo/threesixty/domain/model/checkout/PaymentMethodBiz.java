package com.galririo.threesixty.domain.model.checkout;

public class PaymentMethodBiz {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
