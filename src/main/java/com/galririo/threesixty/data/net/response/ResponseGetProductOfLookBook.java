/*
 * Response body listing the products of a look book as compact product entries, which Gson reads
 * from the products key.
 */
package com.galririo.threesixty.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;

import java.util.List;

public class ResponseGetProductOfLookBook extends BaseResponse implements GalriRioType {
    /**
     * Null if the key is absent. An empty JSON array gives an empty list instead.
     */
    @SerializedName("products")
    private List<ProductCompactData> products;

    public List<ProductCompactData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }
}
