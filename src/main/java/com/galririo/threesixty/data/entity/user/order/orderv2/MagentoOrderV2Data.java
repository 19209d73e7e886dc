/*
 * Holds one order as mutable fields. These are identifiers, status and timestamps as strings, five
 * amounts each stored as a double paired with a display string, billing and shipping addresses,
 * and a list of order lines. The mapper in this package reads and writes only the keys it lists,
 * so a new field here needs a matching branch in both its parseField and serialize. Strings,
 * addresses and the list default to null; amounts default to 0.0.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.util.List;

public class MagentoOrderV2Data implements GalriRioType {

    private String id;
    private String incrementId;
    private String status;
    private String createdAt;
    private String updatedAt;
    private String paymentStartUrl;
    private String currencyCode;
    private String shippingDescription;
    private String paymentMethod;
    /**
     * The numeric amounts are stored separately from the display strings below. Nothing here
     * derives one from the other, so setting one leaves its partner unchanged.
     */
    private double subtotal;
    private double shippingAmount;
    private double discountAmount;
    private double taxAmount;
    /**
     * Stored as given rather than computed from subtotal, shipping, discount and tax, so it can
     * disagree with them.
     */
    private double grandTotal;
    /**
     * Preformatted text. It may be null even when the matching amount is set.
     */
    private String displaySubtotal;
    private String displayShippingAmount;
    private String displayDiscountAmount;
    private String displayTaxAmount;
    private String displayGrandTotal;
    /**
     * Null when the input leaves out the key or gives JSON null.
     */
    private AddressData billingAddress;
    private AddressData shippingAddress;
    /**
     * Stored as passed, so callers that share the list see each other's changes. After parsing it
     * may contain null elements.
     */
    private List<OrderItemData> items;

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

    public String getPaymentStartUrl() {
        return paymentStartUrl;
    }

    public void setPaymentStartUrl(String paymentStartUrl) {
        this.paymentStartUrl = paymentStartUrl;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getShippingDescription() {
        return shippingDescription;
    }

    public void setShippingDescription(String shippingDescription) {
        this.shippingDescription = shippingDescription;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getDisplaySubtotal() {
        return displaySubtotal;
    }

    public void setDisplaySubtotal(String displaySubtotal) {
        this.displaySubtotal = displaySubtotal;
    }

    public String getDisplayShippingAmount() {
        return displayShippingAmount;
    }

    public void setDisplayShippingAmount(String displayShippingAmount) {
        this.displayShippingAmount = displayShippingAmount;
    }

    public String getDisplayDiscountAmount() {
        return displayDiscountAmount;
    }

    public void setDisplayDiscountAmount(String displayDiscountAmount) {
        this.displayDiscountAmount = displayDiscountAmount;
    }

    public String getDisplayTaxAmount() {
        return displayTaxAmount;
    }

    public void setDisplayTaxAmount(String displayTaxAmount) {
        this.displayTaxAmount = displayTaxAmount;
    }

    public String getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(String displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public AddressData getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(AddressData billingAddress) {
        this.billingAddress = billingAddress;
    }

    public AddressData getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(AddressData shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<OrderItemData> getItems() {
        return items;
    }

    /**
     * Keeps a reference to the given list, not a copy.
     */
    public void setItems(List<OrderItemData> items) {
        this.items = items;
    }
}
