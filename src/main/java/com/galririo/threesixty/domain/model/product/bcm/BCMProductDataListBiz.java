package com.galririo.threesixty.domain.model.product.bcm;

import java.util.List;

public class BCMProductDataListBiz {

    private List<BCMProductBiz> products;

    public List<BCMProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<BCMProductBiz> products) {
        this.products = products;
    }
}
