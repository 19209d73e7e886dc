/*
 * Response body for a product reload, carrying the full product record together with a cart item
 * selection.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

public class ResponseReloadProduct extends BaseResponse {
    private ProductFullData product;
    /**
     * Independent of product: either one can be null while the other is set.
     */
    private CartItemSelectionData itemSelection;

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }

    public CartItemSelectionData getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionData itemSelection) {
        this.itemSelection = itemSelection;
    }
}
