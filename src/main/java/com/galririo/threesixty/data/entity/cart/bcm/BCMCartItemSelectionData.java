/*
 * Plain mutable holder of a product id, a variant id, a quantity and two maps from integer keys to
 * lists of strings. The setters store exactly what they receive without range checks, so a
 * quantity of zero or less, or a null map, is kept as is.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;
import java.util.Map;

public class BCMCartItemSelectionData implements GalriRioType {

    private int productId;
    private int variantId;
    private int quantity;
    /**
     * Stored by reference: the getter returns the same map the setter received, so changes made
     * through either side are visible in this holder.
     */
    private Map<Integer, List<String>> optionSelections;
    private Map<Integer, List<String>> modifierSelections;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getVariantId() {
        return variantId;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Map<Integer, List<String>> getOptionSelections() {
        return optionSelections;
    }

    public void setOptionSelections(Map<Integer, List<String>> optionSelections) {
        this.optionSelections = optionSelections;
    }

    public Map<Integer, List<String>> getModifierSelections() {
        return modifierSelections;
    }

    public void setModifierSelections(Map<Integer, List<String>> modifierSelections) {
        this.modifierSelections = modifierSelections;
    }
}
