/*
 * Mutable entry held in BcmWishListItem's items list: a numeric id, product and variant ids as
 * strings, a quantity, two lists of selections and a nested Product, all exposed through unchecked
 * getters and setters.
 */
package com.galririo.threesixty.data.entity.wishlist.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.net.response.ResponseBcmWishListOptionSelection;

import java.util.List;

public class BcmItem implements GalriRioType {

    /**
     * Zero when unset or when the JSON id is missing or non-numeric.
     */
    private int id;
    private String productId;
    private String variantId;
    private int quantity;
    /**
     * Null when the JSON key is missing or not an array; may hold null entries from non-object
     * elements.
     */
    private List<ResponseBcmWishListOptionSelection> optionSelections;
    /**
     * Same rules as optionSelections; both lists are read and written by one selection mapper.
     */
    private List<ResponseBcmWishListOptionSelection> modifierSelections;
    private Product product;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ResponseBcmWishListOptionSelection> getOptionSelections() {
        return optionSelections;
    }

    public void setOptionSelections(List<ResponseBcmWishListOptionSelection> optionSelections) {
        this.optionSelections = optionSelections;
    }

    public List<ResponseBcmWishListOptionSelection> getModifierSelections() {
        return modifierSelections;
    }

    public void setModifierSelections(List<ResponseBcmWishListOptionSelection> modifierSelections) {
        this.modifierSelections = modifierSelections;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
