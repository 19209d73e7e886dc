/*
 * Ties one cart line together: two string ids, the ProductBaseModel it refers to, and a
 * CartItemSelectionModel holding the chosen quantity, prices and options. References are stored as
 * passed, so the product and selection objects stay shared with whoever set them.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

public class CartItemModel implements Serializable {

    private CartItemSelectionModel itemSelection;
    private String id;
    private String psItemId;
    private ProductBaseModel product;

    public CartItemSelectionModel getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionModel itemSelection) {
        this.itemSelection = itemSelection;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPsItemId() {
        return psItemId;
    }

    public void setPsItemId(String psItemId) {
        this.psItemId = psItemId;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }
}
