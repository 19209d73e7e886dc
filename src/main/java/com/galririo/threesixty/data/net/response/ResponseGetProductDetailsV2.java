/*
 * Response body for a product detail request, holding one full product record next to the
 * inherited BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.module.item.ProductFullData;

public class ResponseGetProductDetailsV2 extends BaseResponse {
    private ProductFullData product;

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }
}
