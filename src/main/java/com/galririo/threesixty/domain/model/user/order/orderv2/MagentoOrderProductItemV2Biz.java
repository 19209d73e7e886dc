/*
 * Mutable bean for one product line, held in MagentoOrderDetailV2Biz.items. Every field is text
 * except articleCode, which reuses the name/value option type, and options, a list of that same
 * type. Setters store values as given, so the options list is shared with the caller and may be
 * null.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2;

import java.util.List;

/**
 * A product line of an order, with the prices as the shop shows them.
 */
public class MagentoOrderProductItemV2Biz {

    /**
     * A name/value pair rather than a bare string, so a reader gets both getName and getValue from
     * it; null until set.
     */
    private MagentoOrderItemOptionV2Biz articleCode;
    /**
     * displayItemPrice and displayTotalPrice are preformatted text; nothing here computes the
     * total from the item price and qtyOrdered.
     */
    private String displayItemPrice;
    private String displayTotalPrice;
    private String image;
    private String name;
    private List<MagentoOrderItemOptionV2Biz> options;
    /**
     * productId and sku are separate strings; neither is derived from the other.
     */
    private String productId;
    private String productType;
    private String productUrl;
    /**
     * A String, not a number; any arithmetic needs it parsed first, and the parse must handle text
     * that is not numeric.
     */
    private String qtyOrdered;
    private String sku;

    public MagentoOrderItemOptionV2Biz getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(MagentoOrderItemOptionV2Biz articleCode) {
        this.articleCode = articleCode;
    }

    public String getDisplayItemPrice() {
        return displayItemPrice;
    }

    public void setDisplayItemPrice(String displayItemPrice) {
        this.displayItemPrice = displayItemPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MagentoOrderItemOptionV2Biz> getOptions() {
        return options;
    }

    public void setOptions(List<MagentoOrderItemOptionV2Biz> options) {
        this.options = options;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
