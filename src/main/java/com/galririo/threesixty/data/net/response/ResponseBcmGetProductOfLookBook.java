/*
 * Carries the BigCommerce Product list for a look book, plus BaseResponse's error and success
 * parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.bcm.product.Product;

import java.util.List;

/**
 * BigCommerce products of a look book page.
 */
public class ResponseBcmGetProductOfLookBook extends BaseResponse {
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
