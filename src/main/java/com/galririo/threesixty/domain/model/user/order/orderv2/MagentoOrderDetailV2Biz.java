/*
 * Mutable bean for one order as returned by UserRepository.getMagentoOrderDetailV2 and listed
 * inside MagentoOrderListV2Biz. It holds scalar header fields, a list of product lines and a list
 * of price lines. The setters store the lists by reference, so a list obtained from a getter and
 * then changed alters this object too, and passing null leaves the getter returning null. No field
 * is derived from another.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2;

import java.util.List;

/**
 * A Magento order with its product lines, price lines and addresses (as shown text).
 */
public class MagentoOrderDetailV2Biz {

    private String billingAddress;
    /**
     * createdAt and updatedAt stay the strings they were set to; nothing here parses them, so
     * their format is whatever the producer supplied.
     */
    private String createdAt;
    private String displayGrandTotal;
    /**
     * Numeric total kept beside displayGrandTotal; setting one does not update the other.
     */
    private double grandTotal;
    /**
     * id and incrementId are two separate identifier strings; nothing here derives one from the
     * other.
     */
    private String id;
    private String incrementId;
    private List<MagentoOrderProductItemV2Biz> items;
    /**
     * Stored as given; nothing here checks that it is a URL.
     */
    private String paymentStartUrl;
    private String paymentTitle;
    private String shippingAddress;
    private String shippingTitle;
    private String status;
    /**
     * Price lines in the order of the list passed to setTotals; grandTotal is not computed from
     * them.
     */
    private List<MagentoOrderPriceV2Biz> totals;
    private String updatedAt;

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(String displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public List<MagentoOrderProductItemV2Biz> getItems() {
        return items;
    }

    public void setItems(List<MagentoOrderProductItemV2Biz> items) {
        this.items = items;
    }

    public String getPaymentStartUrl() {
        return paymentStartUrl;
    }

    public void setPaymentStartUrl(String paymentStartUrl) {
        this.paymentStartUrl = paymentStartUrl;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingTitle() {
        return shippingTitle;
    }

    public void setShippingTitle(String shippingTitle) {
        this.shippingTitle = shippingTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MagentoOrderPriceV2Biz> getTotals() {
        return totals;
    }

    public void setTotals(List<MagentoOrderPriceV2Biz> totals) {
        this.totals = totals;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
