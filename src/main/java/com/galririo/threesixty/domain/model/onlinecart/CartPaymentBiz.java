package com.galririo.threesixty.domain.model.onlinecart;

public class CartPaymentBiz {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
