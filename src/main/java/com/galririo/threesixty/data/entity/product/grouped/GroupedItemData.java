/*
 * Holds a product id, title, price, stock flag and input quantity for one grouped item, with plain
 * getters and setters. The numbers start at 0, inStock at false and title at null, and the setters
 * accept any value, including negative quantities or prices.
 */
package com.galririo.threesixty.data.entity.product.grouped;

import com.galririo.threesixty.data.entity.GalriRioType;

public class GroupedItemData implements GalriRioType {

    private int productId;
    private String title;
    private double price;
    private boolean inStock;
    private int inputQuantity;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }
}
