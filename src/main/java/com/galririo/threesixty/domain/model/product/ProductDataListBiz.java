package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class ProductDataListBiz {

    private List<ProductBiz> products;
    private double totalCount;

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
}
