package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;
import java.util.List;

public class BCMCartItemModel implements Serializable {

    private double displaySalePrice;
    private int productId;
    private String name;
    private double displayListPrice;
    private int quantity;
    private String id;
    private List<BCMCartOptionModel> options;

    public double getDisplaySalePrice() {
        return displaySalePrice;
    }

    public void setDisplaySalePrice(double displaySalePrice) {
        this.displaySalePrice = displaySalePrice;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getDisplayListPrice() {
        return displayListPrice;
    }

    public void setDisplayListPrice(double displayListPrice) {
        this.displayListPrice = displayListPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<BCMCartOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<BCMCartOptionModel> options) {
        this.options = options;
    }
}
