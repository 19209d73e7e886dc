/*
 * Bundles one page of product results: the BCMProductBiz list, the BcmFilterBiz groups that go
 * with it, a BcmMetaBiz with paging counts, and the sort state as a selected sort key, a direction
 * string and the available ProductOrderBiz orders. All parts are set independently through plain
 * accessors, so nothing ties the size of the products list to the counts in meta.
 */
package com.galririo.threesixty.domain.model.product.bcm;

import com.galririo.threesixty.domain.model.product.sort.ProductOrderBiz;

import java.util.List;

public class BCMProductDataListBiz {

    private List<BcmFilterBiz> filters;
    private List<BCMProductBiz> products;
    private BcmMetaBiz meta;
    /**
     * Plain strings; not checked against the entries in sortOrders.
     */
    private String selectedSort;
    private String sortDirection;
    private List<ProductOrderBiz> sortOrders;

    public List<BcmFilterBiz> getFilters() {
        return filters;
    }

    public void setFilters(List<BcmFilterBiz> filters) {
        this.filters = filters;
    }

    public List<BCMProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<BCMProductBiz> products) {
        this.products = products;
    }

    public BcmMetaBiz getMeta() {
        return meta;
    }

    public void setMeta(BcmMetaBiz meta) {
        this.meta = meta;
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

    public List<ProductOrderBiz> getSortOrders() {
        return sortOrders;
    }

    public void setSortOrders(List<ProductOrderBiz> sortOrders) {
        this.sortOrders = sortOrders;
    }
}
