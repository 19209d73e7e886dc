package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class ProductDataListBiz {

    private List<ProductBiz> products;

    public List<ProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBiz> products) {
        this.products = products;
    }
}
