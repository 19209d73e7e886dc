/*
 * Mutable aggregate for one BCM cart, carrying its totals, billing address, consignments with
 * their shipping options, coupons, payment methods and items. Items can be held twice, in the
 * top-level physicalItems list and inside the nested LineItems holder, and the class keeps no link
 * between the two, so code that fills one must decide whether to fill the other. Every amount is a
 * plain double set on its own, so the class neither sums subTotal, shipping, tax and discount into
 * grandTotal nor formats the display strings. List and object fields read as null until set.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;

import java.util.List;

public class BCMShoppingCartBiz {

    /**
     * One billing address for the whole cart, separate from the per-consignment shipping
     * addresses.
     */
    private BCMAddressBiz billingAddress;
    /**
     * cartAmount, subTotal and grandTotal are distinct fields; setting subTotal 40 and
     * shippingCost 5 leaves grandTotal at 0.0 until it is set too.
     */
    private double cartAmount;
    private List<BCMConsignmentBiz> consignments;
    private List<BCMCouponBiz> coupons;
    private String currency;
    /**
     * Int, so 0 when never set; the class cannot tell an unset customer from id 0.
     */
    private int customerId;
    private double discountAmount;
    private String displayCartAmount;
    private String displayDiscountAmount;
    private String displayGrandTotal;
    private String displaySubTotal;
    private String email;
    private double grandTotal;
    /**
     * String id, unlike CartBiz whose id is an int.
     */
    private String id;
    /**
     * Nested holder with its own physicalItems list; it starts null, so reading through
     * getLineItems needs a null check first.
     */
    private BCMShoppingCartBiz.LineItems lineItems;
    private List<BCMPaymentMethodBiz> paymentMethods;
    /**
     * Independent of lineItems.physicalItems; assigning a list here does not copy it into the
     * nested holder.
     */
    private List<BCMCartItemBiz> physicalItems;
    private double shippingCost;
    private double subTotal;
    /**
     * Stored as given, not computed from items or consignments.
     */
    private double taxTotal;

    public BCMAddressBiz getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BCMAddressBiz billingAddress) {
        this.billingAddress = billingAddress;
    }

    public double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(double cartAmount) {
        this.cartAmount = cartAmount;
    }

    public List<BCMConsignmentBiz> getConsignments() {
        return consignments;
    }

    public void setConsignments(List<BCMConsignmentBiz> consignments) {
        this.consignments = consignments;
    }

    public List<BCMCouponBiz> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<BCMCouponBiz> coupons) {
        this.coupons = coupons;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDisplayCartAmount() {
        return displayCartAmount;
    }

    public void setDisplayCartAmount(String displayCartAmount) {
        this.displayCartAmount = displayCartAmount;
    }

    public String getDisplayDiscountAmount() {
        return displayDiscountAmount;
    }

    public void setDisplayDiscountAmount(String displayDiscountAmount) {
        this.displayDiscountAmount = displayDiscountAmount;
    }

    public String getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(String displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public String getDisplaySubTotal() {
        return displaySubTotal;
    }

    public void setDisplaySubTotal(String displaySubTotal) {
        this.displaySubTotal = displaySubTotal;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public BCMShoppingCartBiz.LineItems getLineItems() {
        return lineItems;
    }

    public void setLineItems(BCMShoppingCartBiz.LineItems lineItems) {
        this.lineItems = lineItems;
    }

    public List<BCMPaymentMethodBiz> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<BCMPaymentMethodBiz> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<BCMCartItemBiz> getPhysicalItems() {
        return physicalItems;
    }

    public void setPhysicalItems(List<BCMCartItemBiz> physicalItems) {
        this.physicalItems = physicalItems;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public double getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(double taxTotal) {
        this.taxTotal = taxTotal;
    }

    /**
     * The items of the cart; only physical items are kept.
     */
    public static class LineItems {

        /**
         * Same BCMCartItemBiz element type as the outer physicalItems, but a separate field with
         * its own reference.
         */
        private List<BCMCartItemBiz> physicalItems;

        public List<BCMCartItemBiz> getPhysicalItems() {
            return physicalItems;
        }

        public void setPhysicalItems(List<BCMCartItemBiz> physicalItems) {
            this.physicalItems = physicalItems;
        }
    }
}
