package com.galririo.threesixty.ecom.model.product.bcm;

import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BCMProductDataListModel implements Serializable {

    private List<BcmFilterModel> filters;
    private List<BCMProductModel> products;
    private List<String> sortOrders;
    private String selectedSort;
    private String sortDirection;

    public List<BcmFilterModel> getFilters() {
        return filters;
    }

    public void setFilters(List<BcmFilterModel> filters) {
        this.filters = filters;
    }

    public List<BCMProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<BCMProductModel> products) {
        this.products = products;
    }

    public List<String> getSortOrders() {
        return sortOrders;
    }

    public void setSortOrders(List<String> sortOrders) {
        this.sortOrders = sortOrders;
    }

    public String getSelectedSort() {
        return selectedSort;
    }

    public void setSelectedSort(String selectedSort) {
        this.selectedSort = selectedSort;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    /**
     * The sort choices of this result as a sort option: one order per sort key, the one the result
     * was sorted by selected, with the result's direction. Null when the result carries no sort keys.
     */
    public SortOptModel transformSortOptModel() {
        if (sortOrders == null || sortOrders.isEmpty()) {
            return null;
        }
        SortOptModel sortOptModel = new SortOptModel();
        List<OrdersModel> orders = new ArrayList<>();
        for (String key : sortOrders) {
            OrdersModel order = new OrdersModel();
            order.setKey(key);
            order.setName(key);
            order.setSelected(key.equals(selectedSort));
            orders.add(order);
        }
        sortOptModel.setOrders(orders);
        sortOptModel.setSelectedDirection(sortDirection);
        return sortOptModel;
    }
}
