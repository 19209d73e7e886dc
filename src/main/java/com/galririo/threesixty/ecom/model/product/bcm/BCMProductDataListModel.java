/*
 * Holds one product list result as a serializable bean: filters, products, the available sort
 * orders, the selected sort key and the sort direction. transformSortOptModel reads the last three
 * to build a separate sort option object with selection marked on the matching order.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BCMProductDataListModel implements Serializable {

    private List<BcmFilterModel> filters;
    private List<BCMProductModel> products;
    private List<OrdersModel> sortOrders;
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

    public List<OrdersModel> getSortOrders() {
        return sortOrders;
    }

    public void setSortOrders(List<OrdersModel> sortOrders) {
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
     * The sort choices of this result as a sort option: one order per sort order of the result, named
     * by its label, the one the result was sorted by selected, with the result's direction. Null when
     * the result carries no sort orders.
     */
    public SortOptModel transformSortOptModel() {
        // Returning null here, not an empty option, gives callers null both for a null list and
        // for an empty one.
        if (sortOrders == null || sortOrders.isEmpty()) {
            return null;
        }
        SortOptModel sortOptModel = new SortOptModel();
        List<OrdersModel> orders = new ArrayList<>();
        for (OrdersModel source : sortOrders) {
            // Each order is a new object, so marking selection on it never changes the entries in
            // sortOrders.
            OrdersModel order = new OrdersModel();
            order.setKey(source.getKey());
            order.setName(source.getName());
            // A null key is never selected; otherwise the key is compared with equals, so with
            // keys price and name and selectedSort name only the second order is marked, and if
            // two orders share that key both are.
            order.setSelected(source.getKey() != null && source.getKey().equals(selectedSort));
            orders.add(order);
        }
        sortOptModel.setOrders(orders);
        // sortDirection passes through as is, null included.
        sortOptModel.setSelectedDirection(sortDirection);
        return sortOptModel;
    }
}
