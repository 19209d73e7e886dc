/*
 * Holds one entry of an order list: an int id, status, creation date, currency code, a double
 * total and a preformatted price string. These are plain getters and setters that the matching
 * mapper uses under the same JSON key names.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BCMOrderListItemData implements GalriRioType {

    /**
     * Defaults to 0 when unset, and is still written on serialize.
     */
    private int id;
    private String status;
    private String dateCreated;
    private String defaultCurrencyCode;
    /**
     * Independent of displayPrice; nothing keeps the two in step.
     */
    private double totalIncTax;
    private String displayPrice;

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

    public double getTotalIncTax() {
        return totalIncTax;
    }

    public void setTotalIncTax(double totalIncTax) {
        this.totalIncTax = totalIncTax;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
