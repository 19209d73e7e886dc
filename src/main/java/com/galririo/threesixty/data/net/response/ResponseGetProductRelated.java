/*
 * Response body for related products. Unlike the list and look-book responses, its products key
 * maps to full product records rather than compact ones.
 */
package com.galririo.threesixty.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.util.List;

public class ResponseGetProductRelated extends BaseResponse implements GalriRioType {
    @SerializedName("products")
    private List<ProductFullData> products;

    public List<ProductFullData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductFullData> products) {
        this.products = products;
    }
}
