/*
 * Holds a cart total in two forms, a numeric amount and a display string, plus the list of cart
 * items.
 */
package com.galririo.threesixty.domain.model.cart;

import java.util.List;

public class ShoppingCartBiz {

    /**
     * amount and displayAmount are set separately. Nothing here derives one from the other or from
     * the items, so they can disagree.
     */
    private double amount;
    private String displayAmount;
    private List<ShoppingCartItemBiz> shoppingCartItemBizList;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public List<ShoppingCartItemBiz> getShoppingCartItemBizList() {
        return shoppingCartItemBizList;
    }

    public void setShoppingCartItemBizList(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        this.shoppingCartItemBizList = shoppingCartItemBizList;
    }
}
