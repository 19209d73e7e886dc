/*
 * Suggestion results as two independent lists, keywords and products; their sizes need not match,
 * and neither list is copied on set or get.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class SearchSuggestionProductBiz {

    private List<String> keywords;
    private List<ProductBiz> products;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<ProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBiz> products) {
        this.products = products;
    }
}
