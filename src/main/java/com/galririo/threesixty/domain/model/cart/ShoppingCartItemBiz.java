/*
 * Describes one cart line: a product, a quantity, a hash code string, and two lists that can hold
 * further cart items and products.
 */
package com.galririo.threesixty.domain.model.cart;

import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class ShoppingCartItemBiz {

    /**
     * A String field, separate from Object.hashCode(), which this class does not override.
     */
    private String hashCode;
    private ProductBiz productBiz;
    /**
     * An int defaulting to 0; any value, including a negative one, is stored as given.
     */
    private int quantity;
    /**
     * The element type is this class, so items can nest to any depth. A walk over them recurses
     * until it meets a null or empty list.
     */
    private List<ShoppingCartItemBiz> relatedCartItem;
    private List<ProductBiz> relatedProducts;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public ProductBiz getProductBiz() {
        return productBiz;
    }

    public void setProductBiz(ProductBiz productBiz) {
        this.productBiz = productBiz;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ShoppingCartItemBiz> getRelatedCartItem() {
        return relatedCartItem;
    }

    public void setRelatedCartItem(List<ShoppingCartItemBiz> relatedCartItem) {
        this.relatedCartItem = relatedCartItem;
    }

    public List<ProductBiz> getRelatedProducts() {
        return relatedProducts;
    }

    public void setRelatedProducts(List<ProductBiz> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }
}
