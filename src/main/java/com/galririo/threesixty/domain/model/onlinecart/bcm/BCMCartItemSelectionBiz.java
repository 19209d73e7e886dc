/*
 * Mutable record of one BCM product selection: int product and variant ids, a quantity, and two
 * maps from an int key to lists of chosen string values.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

import java.util.List;
import java.util.Map;

public class BCMCartItemSelectionBiz {

    /**
     * Keys are boxed Integer, so lookups need Integer keys; modifierSelections and
     * optionSelections are separate maps with no check for overlapping keys.
     */
    private Map<Integer, List<String>> modifierSelections;
    private Map<Integer, List<String>> optionSelections;
    private int productId;
    /**
     * Defaults to 0 when unset.
     */
    private int quantity;
    private int variantId;

    public Map<Integer, List<String>> getModifierSelections() {
        return modifierSelections;
    }

    public void setModifierSelections(Map<Integer, List<String>> modifierSelections) {
        this.modifierSelections = modifierSelections;
    }

    public Map<Integer, List<String>> getOptionSelections() {
        return optionSelections;
    }

    public void setOptionSelections(Map<Integer, List<String>> optionSelections) {
        this.optionSelections = optionSelections;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getVariantId() {
        return variantId;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
}
