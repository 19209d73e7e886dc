/*
 * Holds two strings for an order: an order code and a separate display number.
 */
package com.galririo.threesixty.domain.model.checkout;

public class StripeAssociateSourceBiz {

    /**
     * Both are set independently, and no rule here makes the display number match the code.
     */
    private String orderCode;
    private String orderDisplayNumber;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderDisplayNumber() {
        return orderDisplayNumber;
    }

    public void setOrderDisplayNumber(String orderDisplayNumber) {
        this.orderDisplayNumber = orderDisplayNumber;
    }
}
