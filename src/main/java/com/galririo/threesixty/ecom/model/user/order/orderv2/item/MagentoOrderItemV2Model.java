/*
 * Holds one order as an IOrderModel bean: its ids, status, shipping and payment titles, addresses,
 * product lines, price totals and two timestamps kept as text. Setters store values unchecked, and
 * the list setters keep the caller's list itself rather than a copy. Beyond plain accessors, it
 * parses updatedAt into a Date on demand, boxes the grand total, and answers the interface's two
 * id methods from the id and siteOrderId fields.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import com.galririo.threesixty.ecom.model.user.order.IOrderModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MagentoOrderItemV2Model implements IOrderModel, Serializable {

    private String id;
    private String shippingTitle;
    private String paymentTitle;
    private String status;
    /**
     * Kept as text; nothing in this class parses createdAt, unlike updatedAt.
     */
    private String createdAt;
    private String billingAddress;
    private String shippingAddress;
    private String paymentStartUrl;
    private List<MagentoOrderProductItemV2Model> items;
    private List<MagentoOrderPriceV2Model> totals;
    private String siteOrderId;
    /**
     * Parsed only on demand, by getDisplayedUpdatedDateObj, and never stored as a Date.
     */
    private String updatedAt;
    /**
     * The numeric amount; displayGrandTotal is a separate text that is not derived from it, so
     * setting one leaves the other unchanged.
     */
    private double grandTotal;
    private String displayGrandTotal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShippingTitle() {
        return shippingTitle;
    }

    public void setShippingTitle(String shippingTitle) {
        this.shippingTitle = shippingTitle;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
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

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getPaymentStartUrl() {
        return paymentStartUrl;
    }

    public void setPaymentStartUrl(String paymentStartUrl) {
        this.paymentStartUrl = paymentStartUrl;
    }

    public List<MagentoOrderProductItemV2Model> getItems() {
        return items;
    }

    public void setItems(List<MagentoOrderProductItemV2Model> items) {
        this.items = items;
    }

    public List<MagentoOrderPriceV2Model> getTotals() {
        return totals;
    }

    public void setTotals(List<MagentoOrderPriceV2Model> totals) {
        this.totals = totals;
    }

    public String getSiteOrderId() {
        return siteOrderId;
    }

    public void setSiteOrderId(String siteOrderId) {
        this.siteOrderId = siteOrderId;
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

    /**
     * The update time parsed as "yyyy-MM-dd HH:mm:ss"; null when it is missing or unreadable.
     */
    public Date getDisplayedUpdatedDateObj() {
        // Returns early because SimpleDateFormat.parse throws a NullPointerException on null text.
        if (updatedAt == null) {
            return null;
        }
        try {
            // Each call builds its own formatter, so no SimpleDateFormat, which is not
            // thread-safe, is shared. Locale.US makes parsing independent of the device locale.
            // Leniency is left on, so "2020-13-01 00:00:00" rolls over to January 2021 instead of
            // failing, and any text after the seconds is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(updatedAt);
        } catch (ParseException e) {
            // Unreadable text also gives null, and the exception is not logged.
            return null;
        }
    }

    public Double getGrandTotalVal() {
        // Autoboxes the primitive, so the result is never null; before any setGrandTotal call it
        // is 0.0.
        return grandTotal;
    }

    @Override
    public String siteOrderId() {
        return siteOrderId;
    }

    @Override
    public String getOrderId() {
        return id;
    }
}
