package com.galririo.threesixty.domain.model.checkout;

public class ShippingMethodBiz {

    private String displayPrice;
    private double price;

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
