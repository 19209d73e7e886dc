/*
 * Holds one page of products together with its paging counts, filter groups, available sort orders
 * and the sort that was applied, on top of the inherited BaseResponse fields. Every field starts
 * null and is set only through its setter, which stores the given reference, so a list passed in
 * stays shared with the caller.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.product.sort.ProductOrderData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

public class ResponseGetBCMProductListData extends BaseResponse implements GalriRioType {

    /**
     * Null unless the response held a products array; an empty list means the array was present
     * but empty.
     */
    private List<Product> products;
    private BcmMetaData meta;
    private List<LayerNavigationData> filters;
    private List<ProductOrderData> sortOrders;
    /**
     * Both sort values are kept as raw strings; nothing here checks them against sortOrders.
     */
    private String selectedSort;
    private String sortDirection;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public BcmMetaData getMeta() {
        return meta;
    }

    public void setMeta(BcmMetaData meta) {
        this.meta = meta;
    }

    public List<LayerNavigationData> getFilters() {
        return filters;
    }

    public void setFilters(List<LayerNavigationData> filters) {
        this.filters = filters;
    }

    public List<ProductOrderData> getSortOrders() {
        return sortOrders;
    }

    public void setSortOrders(List<ProductOrderData> sortOrders) {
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
}
