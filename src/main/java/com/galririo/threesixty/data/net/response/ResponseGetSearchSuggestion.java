/*
 * Pairs keyword suggestions with compact product entries on top of BaseResponse. Both lists are
 * stored and returned by reference, and each stays null until it is set.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.module.item.ProductCompactData;

import java.util.List;

/**
 * Suggested keywords and products for typed text.
 */
public class ResponseGetSearchSuggestion extends BaseResponse {
    private List<String> keywords;
    private List<ProductCompactData> products;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<ProductCompactData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }
}
