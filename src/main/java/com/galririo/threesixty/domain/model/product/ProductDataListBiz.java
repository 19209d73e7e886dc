/*
 * One set of listed products, with the product list, a total count, the sort option and the filter
 * list. The total is stored apart from products.size(), so it can be larger when only part of the
 * results is held.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.product.bcm.BcmFilterBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;

import java.util.List;

public class ProductDataListBiz {

    private List<ProductBiz> products;
    /**
     * Held as a double, so a count of 42 reads back as 42.0, and casting it to int drops any
     * fraction.
     */
    private double totalCount;
    private ProductSortOptBiz sortOpt;
    private List<BcmFilterBiz> navigations; // the list's filters, in the shape BigCommerce's lists use too

    public List<ProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBiz> products) {
        this.products = products;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public ProductSortOptBiz getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptBiz sortOpt) {
        this.sortOpt = sortOpt;
    }

    public List<BcmFilterBiz> getNavigations() {
        return navigations;
    }

    public void setNavigations(List<BcmFilterBiz> navigations) {
        this.navigations = navigations;
    }
}
