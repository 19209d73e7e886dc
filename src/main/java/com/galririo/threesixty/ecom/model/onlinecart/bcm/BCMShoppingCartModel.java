package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;
import java.util.List;

public class BCMShoppingCartModel implements Serializable {

    private String billingAddress;
    private List<BCMConsignmentModel> consignments;
    private List<BCMPaymentMethodModel> paymentMethods;
    private double displayCartAmount;
    private String id;
    private String currency;
    private String grandTotal;
    private String customerId;
    private String email;
    private LineItems lineItems;
    private String displayDiscountAmount;
    private double displaySubTotal;
    private List<BCMCouponModel> coupons;
    private double displayGrandTotal;

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public List<BCMConsignmentModel> getConsignments() {
        return consignments;
    }

    public void setConsignments(List<BCMConsignmentModel> consignments) {
        this.consignments = consignments;
    }

    public List<BCMPaymentMethodModel> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<BCMPaymentMethodModel> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public double getDisplayCartAmount() {
        return displayCartAmount;
    }

    public void setDisplayCartAmount(double displayCartAmount) {
        this.displayCartAmount = displayCartAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public LineItems getLineItems() {
        return lineItems;
    }

    public void setLineItems(LineItems lineItems) {
        this.lineItems = lineItems;
    }

    public String getDisplayDiscountAmount() {
        return displayDiscountAmount;
    }

    public void setDisplayDiscountAmount(String displayDiscountAmount) {
        this.displayDiscountAmount = displayDiscountAmount;
    }

    public double getDisplaySubTotal() {
        return displaySubTotal;
    }

    public void setDisplaySubTotal(double displaySubTotal) {
        this.displaySubTotal = displaySubTotal;
    }

    public List<BCMCouponModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<BCMCouponModel> coupons) {
        this.coupons = coupons;
    }

    public double getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(double displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    /**
     * The cart's line items, grouped by kind.
     */
    public static class LineItems implements Serializable {

        private List<BCMCartItemModel> physicalItems;

        public List<BCMCartItemModel> getPhysicalItems() {
            return physicalItems;
        }

        public void setPhysicalItems(List<BCMCartItemModel> physicalItems) {
            this.physicalItems = physicalItems;
        }
    }
}
