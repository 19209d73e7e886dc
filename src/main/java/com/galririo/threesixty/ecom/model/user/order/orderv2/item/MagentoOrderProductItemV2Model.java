/*
 * One product line of an order: ids, link, image, name, SKU, type, quantity and prices as text,
 * plus an article code and a list of options, both of MagentoOrderItemOptionV2Model. The checked
 * flag is the only field changed other than through its setter: toggle flips it. No field is
 * validated or derived from another.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;
import java.util.List;

public class MagentoOrderProductItemV2Model implements Serializable {

    /**
     * Starts false, so a new item is unchecked until setChecked or toggle changes it.
     */
    private boolean checked;
    private String productId;
    private String productUrl;
    /**
     * The quantity is text, not a number; a caller that needs to calculate with it must parse it
     * first.
     */
    private String qtyOrdered;
    private String name;
    /**
     * displayTotalPrice and displayItemPrice are independent texts; neither is computed here from
     * the other or from qtyOrdered.
     */
    private String displayTotalPrice;
    private String displayItemPrice;
    /**
     * A single name and value pair, whereas options holds a list of them.
     */
    private MagentoOrderItemOptionV2Model articleCode;
    private String sku;
    private String productType;
    /**
     * Null until set; setOptions keeps the given list itself.
     */
    private List<MagentoOrderItemOptionV2Model> options;
    private String image;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(String qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public String getDisplayItemPrice() {
        return displayItemPrice;
    }

    public void setDisplayItemPrice(String displayItemPrice) {
        this.displayItemPrice = displayItemPrice;
    }

    public MagentoOrderItemOptionV2Model getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(MagentoOrderItemOptionV2Model articleCode) {
        this.articleCode = articleCode;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public List<MagentoOrderItemOptionV2Model> getOptions() {
        return options;
    }

    public void setOptions(List<MagentoOrderItemOptionV2Model> options) {
        this.options = options;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void toggle() {
        // Two calls restore the original value: false becomes true, then false again.
        checked = !checked;
    }
}
