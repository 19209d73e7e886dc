/*
 * One item inside BcmWishListItemBiz.items: int ids for the item and its wishlist, string product
 * and variant ids, a quantity, two lists of chosen selections and an optional BCMProductBiz.
 * Setters store values unchecked, and lists are kept by reference.
 */
package com.galririo.threesixty.domain.model.wishlist.bcm;

import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;

import java.util.List;

public class BcmItemBiz {

    /**
     * id and wishlistId are ints that default to 0, so an unset id cannot be told apart from an id
     * of 0.
     */
    private int id;
    /**
     * modifierSelections and optionSelections share the BcmWishListOptionSelectionBiz type but are
     * kept as separate lists; nothing merges them.
     */
    private List<BcmWishListOptionSelectionBiz> modifierSelections;
    private List<BcmWishListOptionSelectionBiz> optionSelections;
    private BCMProductBiz product;
    /**
     * A String, while the item's own id and wishlistId are ints; convert before comparing ids of
     * different types.
     */
    private String productId;
    /**
     * Defaults to 0; the setter accepts any int, zero and negative values included.
     */
    private int quantity;
    private String variantId;
    private int wishlistId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<BcmWishListOptionSelectionBiz> getModifierSelections() {
        return modifierSelections;
    }

    public void setModifierSelections(List<BcmWishListOptionSelectionBiz> modifierSelections) {
        this.modifierSelections = modifierSelections;
    }

    public List<BcmWishListOptionSelectionBiz> getOptionSelections() {
        return optionSelections;
    }

    public void setOptionSelections(List<BcmWishListOptionSelectionBiz> optionSelections) {
        this.optionSelections = optionSelections;
    }

    public BCMProductBiz getProduct() {
        return product;
    }

    public void setProduct(BCMProductBiz product) {
        this.product = product;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public int getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(int wishlistId) {
        this.wishlistId = wishlistId;
    }
}
