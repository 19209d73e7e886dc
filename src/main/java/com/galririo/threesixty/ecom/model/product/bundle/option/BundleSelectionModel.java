/*
 * Holds one choosable item of a bundle option: identifiers, quantities, prices and flags, each
 * behind a plain accessor. Numeric prices and their text forms are separate fields that no method
 * keeps in step. Setting price therefore leaves originPriceText and
 * configuredOriginPriceForShoppingCartText unchanged.
 */
package com.galririo.threesixty.ecom.model.product.bundle.option;

import java.io.Serializable;

public class BundleSelectionModel implements Serializable {

    /**
     * inputQuantity and defaultQty are independent ints, both 0 until set; nothing copies the
     * default into the input or checks canChangeQty before a change.
     */
    private int inputQuantity;
    private boolean selected;
    private String name;
    private String originPriceText;
    private int selectionId;
    /**
     * The accessors isDefault and setDefault follow the JavaBeans boolean pattern, so bean-based
     * mappers see the property as default, not isDefault.
     */
    private boolean isDefault;
    private int defaultQty;
    private boolean canChangeQty;
    private String configuredOriginPriceForShoppingCartText;
    /**
     * Text here, unlike the int productId in GroupedItemModel, so comparing the two needs a
     * conversion.
     */
    private String productId;
    /**
     * Primitive double, so an unset price reads 0.0.
     */
    private double price;

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginPriceText() {
        return originPriceText;
    }

    public void setOriginPriceText(String originPriceText) {
        this.originPriceText = originPriceText;
    }

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(int defaultQty) {
        this.defaultQty = defaultQty;
    }

    public boolean isCanChangeQty() {
        return canChangeQty;
    }

    public void setCanChangeQty(boolean canChangeQty) {
        this.canChangeQty = canChangeQty;
    }

    public String getConfiguredOriginPriceForShoppingCartText() {
        return configuredOriginPriceForShoppingCartText;
    }

    public void setConfiguredOriginPriceForShoppingCartText(String configuredOriginPriceForShoppingCartText) {
        this.configuredOriginPriceForShoppingCartText = configuredOriginPriceForShoppingCartText;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
