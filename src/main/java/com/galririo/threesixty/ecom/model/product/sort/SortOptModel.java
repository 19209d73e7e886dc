/*
 * Pairs a chosen sort direction with the list of available sort orders, each of which carries its
 * own selected flag.
 */
package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;
import java.util.List;

public class SortOptModel implements Serializable {

    private String selectedDirection;
    /**
     * Stored as passed and null until set.
     */
    private List<OrdersModel> orders;

    public String getSelectedDirection() {
        return selectedDirection;
    }

    public void setSelectedDirection(String selectedDirection) {
        this.selectedDirection = selectedDirection;
    }

    public List<OrdersModel> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersModel> orders) {
        this.orders = orders;
    }
}
