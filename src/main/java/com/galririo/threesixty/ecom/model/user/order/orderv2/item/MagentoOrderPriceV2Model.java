/*
 * One line of an order's totals: a code, a title and a display price kept as ready-made text, so
 * no arithmetic happens here.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;

public class MagentoOrderPriceV2Model implements Serializable {

    private String code;
    /**
     * Text as received; nothing in this class parses it into a number.
     */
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
