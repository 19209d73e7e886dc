/*
 * Holds one row of an order list as a mutable bean: a numeric id, status, creation date, currency
 * code, display price and total. The price text and totalIncTax are set separately, so either can
 * change without the other.
 */
package com.galririo.threesixty.domain.model.user.bcm;

public class BCMOrderListItemBiz {

    /**
     * Unlike the string ids elsewhere in this package, this id is an int, and it reads 0 until
     * set.
     */
    private int id;
    private String status;
    private String dateCreated;
    private String defaultCurrencyCode;
    private String displayPrice;
    private double totalIncTax;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDefaultCurrencyCode() {
        return defaultCurrencyCode;
    }

    public void setDefaultCurrencyCode(String defaultCurrencyCode) {
        this.defaultCurrencyCode = defaultCurrencyCode;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getTotalIncTax() {
        return totalIncTax;
    }

    public void setTotalIncTax(double totalIncTax) {
        this.totalIncTax = totalIncTax;
    }
}
