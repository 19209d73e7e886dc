package com.galririo.threesixty.domain.model.user.order.orderv2;

/**
 * A price line of an order (subtotal, shipping, discount, tax, grand total) with its shown amount.
 */
public class MagentoOrderPriceV2Biz {

    private String code;
    private String displayPrice;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
