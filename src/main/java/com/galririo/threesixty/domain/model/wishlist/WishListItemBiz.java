/*
 * Wraps a single ProductBiz as one wishlist entry; the product is held by reference and is null
 * until setProductBiz runs.
 */
package com.galririo.threesixty.domain.model.wishlist;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class WishListItemBiz {

    private ProductBiz productBiz;

    public ProductBiz getProductBiz() {
        return productBiz;
    }

    public void setProductBiz(ProductBiz productBiz) {
        this.productBiz = productBiz;
    }
}
