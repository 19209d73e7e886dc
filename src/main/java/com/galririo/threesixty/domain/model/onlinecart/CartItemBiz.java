package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class CartItemBiz {

    private CartItemSelectionBiz itemSelection;
    private ProductBiz product;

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
}
