package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;
import java.util.List;

public class BCMProductDataListModel implements Serializable {

    private List<BcmFilterModel> filters;
    private List<BCMProductModel> products;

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
}
