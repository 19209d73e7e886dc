package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CartPriceModel implements Serializable {

    private String code;
    private Double price;
    private double displayPrice;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public double getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }
}
