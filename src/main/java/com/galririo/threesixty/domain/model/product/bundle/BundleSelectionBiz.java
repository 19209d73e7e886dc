/*
 * Holds one selectable item inside a bundle option: the linked product id and name, a numeric
 * price with two preformatted price strings, default and selected flags, and quantity settings.
 * Every field is a plain value with a getter and setter, so quantity rules such as whether the
 * quantity may change are only recorded here and not enforced by this class.
 */
package com.galririo.threesixty.domain.model.product.bundle;

public class BundleSelectionBiz {

    private boolean canChangeQty;
    /**
     * Preformatted text kept beside the numeric price; setPrice does not update either string.
     */
    private String configuredOriginPriceForShoppingCartText;
    /**
     * Named mDefault because default is a reserved word; exposed as isDefault and setDefault.
     */
    private boolean mDefault;
    /**
     * defaultQty and inputQuantity are separate ints; neither setter copies into the other, and
     * canChangeQty does not block setInputQuantity.
     */
    private int defaultQty;
    private int inputQuantity;
    private String name;
    private String originPriceText;
    private double price;
    /**
     * A String id, while selectionId is an int.
     */
    private String productId;
    private boolean selected;
    private int selectionId;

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

    public boolean isDefault() {
        return mDefault;
    }

    public void setDefault(boolean mDefault) {
        this.mDefault = mDefault;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(int defaultQty) {
        this.defaultQty = defaultQty;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }
}
