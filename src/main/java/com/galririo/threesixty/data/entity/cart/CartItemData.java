/*
 * A plain holder. Its JSON mapper calls the setters while parsing and reads the getters while
 * writing, and nothing here validates or derives a value.
 */
package com.galririo.threesixty.data.entity.cart;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

import java.util.List;

/**
 * One line of the local shopping cart, kept under its hash code. Related items (such as the
 * children of a bundle) travel with it.
 */
public class CartItemData implements GalriRioType {

    /**
     * A plain string property. The class does not override hashCode(), so this field has no effect
     * on the inherited Object.hashCode().
     */
    private String hashCode;
    private ProductItemData product;
    private CartItemSelectionData itemSelection;
    /**
     * Zero when the JSON leaves "quantity" out or sets it to null.
     */
    private int quantity;
    /**
     * Null when the JSON had no array here, which is different from an empty list. Each entry may
     * hold further related items of its own.
     */
    private List<CartItemData> relatedCartItems;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public ProductItemData getProduct() {
        return product;
    }

    public void setProduct(ProductItemData product) {
        this.product = product;
    }

    public CartItemSelectionData getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionData itemSelection) {
        this.itemSelection = itemSelection;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<CartItemData> getRelatedCartItems() {
        return relatedCartItems;
    }

    public void setRelatedCartItems(List<CartItemData> relatedCartItems) {
        this.relatedCartItems = relatedCartItems;
    }
}
