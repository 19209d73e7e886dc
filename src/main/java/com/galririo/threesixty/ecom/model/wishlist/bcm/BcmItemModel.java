/*
 * One wish list item: the product, its numeric id and quantity, a wish list id, product and
 * variant ids as text, and two lists of chosen option and modifier values. Besides accessors it
 * supports clone, which copies every field into a new object.
 */
package com.galririo.threesixty.ecom.model.wishlist.bcm;

import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

import java.io.Serializable;
import java.util.List;

public class BcmItemModel implements Serializable, Cloneable {

    private BCMProductModel product;
    private int id;
    /**
     * Both selection lists share one element type and stay null until set; the setters keep the
     * caller's list itself.
     */
    private List<BcmWishListOptionSelectionModel> optionSelections;
    private List<BcmWishListOptionSelectionModel> modifierSelections;
    private int quantity;
    private int wishlistId;
    /**
     * productId and variantId are text, while id and wishlistId are ints that default to 0.
     */
    private String productId;
    private String variantId;

    public BCMProductModel getProduct() {
        return product;
    }

    public void setProduct(BCMProductModel product) {
        this.product = product;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<BcmWishListOptionSelectionModel> getOptionSelections() {
        return optionSelections;
    }

    public void setOptionSelections(List<BcmWishListOptionSelectionModel> optionSelections) {
        this.optionSelections = optionSelections;
    }

    public List<BcmWishListOptionSelectionModel> getModifierSelections() {
        return modifierSelections;
    }

    public void setModifierSelections(List<BcmWishListOptionSelectionModel> modifierSelections) {
        this.modifierSelections = modifierSelections;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(int wishlistId) {
        this.wishlistId = wishlistId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    @Override
    public BcmItemModel clone() {
        try {
            return (BcmItemModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable, so the checked exception is
            // turned into an AssertionError rather than declared.
            throw new AssertionError(e);
        }
    }
}
