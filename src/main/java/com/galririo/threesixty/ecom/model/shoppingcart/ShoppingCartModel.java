/*
 * Holds the whole cart: its list of item lines, a total amount and that amount's display text.
 */
package com.galririo.threesixty.ecom.model.shoppingcart;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartModel implements Serializable {

    /**
     * Null until set, and stored as the reference passed.
     */
    private List<ShoppingCartItemModel> shoppingCartItemModels;
    /**
     * Set by the caller, not summed from the items, so it keeps its last value when the list
     * changes.
     */
    private double amount;
    private String displayPrice;

    public List<ShoppingCartItemModel> getShoppingCartItemModels() {
        return shoppingCartItemModels;
    }

    public void setShoppingCartItemModels(List<ShoppingCartItemModel> shoppingCartItemModels) {
        this.shoppingCartItemModels = shoppingCartItemModels;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
