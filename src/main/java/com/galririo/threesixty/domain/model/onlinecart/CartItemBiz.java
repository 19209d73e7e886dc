/*
 * Mutable line entry of an online cart, pairing a string id and psItemId with the chosen
 * ProductBiz and the CartItemSelectionBiz that records its options, quantity and prices.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class CartItemBiz {

    private String id;
    /**
     * Held by reference, so later edits to the same selection object by other code show here too.
     */
    private CartItemSelectionBiz itemSelection;
    private ProductBiz product;
    private String psItemId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CartItemSelectionBiz getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionBiz itemSelection) {
        this.itemSelection = itemSelection;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public String getPsItemId() {
        return psItemId;
    }

    public void setPsItemId(String psItemId) {
        this.psItemId = psItemId;
    }
}
