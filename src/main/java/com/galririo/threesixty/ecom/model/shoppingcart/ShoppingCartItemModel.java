/*
 * Holds one cart line: the product, its quantity, the unit and total price as numbers and as
 * display text, and a string hash code. Every field is stored as given, so totalPrice is not
 * computed from price and quantity here.
 */
package com.galririo.threesixty.ecom.model.shoppingcart;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

public class ShoppingCartItemModel implements Serializable {

    private ProductBaseModel product;
    /**
     * A caller that changes quantity must also set totalPrice and displayTotalPrice itself. For
     * example, a price of 2.50 with a quantity of 3 needs a totalPrice of 7.50.
     */
    private double totalPrice;
    private int quantity;
    private double price;
    private String displayPrice;
    private String displayTotalPrice;
    /**
     * A plain String property. getHashCode and setHashCode are ordinary accessors and do not
     * override Object.hashCode, so items are still compared and hashed by identity.
     */
    private String hashCode;

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
