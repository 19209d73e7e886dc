/*
 * Holds one order's ids, status, timestamps as strings, a numeric grand total with a display
 * string, and a quote flag, and exposes them through IOrderModel. The interface methods adapt the
 * stored fields. The update time is parsed into a new Date on each call, the grand total is boxed
 * to Double, and siteOrderId returns the same value as getSiteOrderId.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MagentoOrderModel implements IOrderModel, Serializable {

    private String orderId;
    private String siteOrderId;
    private String status;
    private String createdAt;
    /**
     * Both timestamps stay raw strings. Only updatedAt is ever parsed, and createdAt is returned
     * exactly as set.
     */
    private String updatedAt;
    private double grandTotal;
    private String displayGrandTotal;
    private boolean quote;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSiteOrderId() {
        return siteOrderId;
    }

    public void setSiteOrderId(String siteOrderId) {
        this.siteOrderId = siteOrderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(String displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public boolean isQuote() {
        return quote;
    }

    public void setQuote(boolean quote) {
        this.quote = quote;
    }

    /**
     * The update time parsed as "yyyy-MM-dd HH:mm:ss"; null when it is missing or unreadable.
     */
    public Date getDisplayedUpdatedDateObj() {
        if (updatedAt == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads. The result is read in the JVM's default time zone. Because
            // DateFormat.parse may stop before the end of the string, any text after the seconds
            // is ignored rather than rejected.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(updatedAt);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Autoboxes the primitive grandTotal, so it never returns null and reads 0.0 until set.
     */
    public Double getGrandTotalVal() {
        return grandTotal;
    }

    @Override
    public String siteOrderId() {
        return siteOrderId;
    }
}
