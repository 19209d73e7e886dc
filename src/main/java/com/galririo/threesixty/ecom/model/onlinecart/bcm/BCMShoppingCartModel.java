/*
 * Aggregates a cart: billing address, consignments, payment methods, coupons and a nested
 * LineItems holder, next to currency, email, customerId and several amounts kept both as doubles
 * and as display strings. All values are stored as set; no method sums subTotal, discountAmount,
 * shippingCost or taxTotal into grandTotal or cartAmount, so callers must keep them consistent.
 * Collections are returned by reference, so edits made through a getter change this cart.
 */
package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;

import java.io.Serializable;
import java.util.List;

public class BCMShoppingCartModel implements Serializable {

    /**
     * The billing address is a single BCMAddressModel, while each consignment carries its own
     * shipping address.
     */
    private BCMAddressModel billingAddress;
    private List<BCMConsignmentModel> consignments;
    private List<BCMPaymentMethodModel> paymentMethods;
    /**
     * Each display string here is independent of its double partner; setting grandTotal to 12.5,
     * for example, leaves displayGrandTotal null until it is set too.
     */
    private String displayCartAmount;
    private String id;
    private String currency;
    private double grandTotal;
    /**
     * Primitive int, so a cart with no customer set reports 0 rather than null.
     */
    private int customerId;
    private String email;
    /**
     * Items are reached through this holder, so reading them takes
     * getLineItems().getPhysicalItems(); while lineItems is null, that chain throws
     * NullPointerException.
     */
    private LineItems lineItems;
    private String displayDiscountAmount;
    private String displaySubTotal;
    /**
     * Coupons form a list, so several BCMCouponModel entries can sit on one cart; their
     * discountedAmount values are not summed into discountAmount here.
     */
    private List<BCMCouponModel> coupons;
    private String displayGrandTotal;
    /**
     * These amounts are primitive doubles that read as 0.0 when unset, so an unset total cannot be
     * told apart from a real zero.
     */
    private double subTotal;
    private double discountAmount;
    private double cartAmount;
    private double shippingCost;
    private double taxTotal;

    public BCMAddressModel getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BCMAddressModel billingAddress) {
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

    public String getDisplayCartAmount() {
        return displayCartAmount;
    }

    public void setDisplayCartAmount(String displayCartAmount) {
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

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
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

    public String getDisplaySubTotal() {
        return displaySubTotal;
    }

    public void setDisplaySubTotal(String displaySubTotal) {
        this.displaySubTotal = displaySubTotal;
    }

    public List<BCMCouponModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<BCMCouponModel> coupons) {
        this.coupons = coupons;
    }

    public String getDisplayGrandTotal() {
        return displayGrandTotal;
    }

    public void setDisplayGrandTotal(String displayGrandTotal) {
        this.displayGrandTotal = displayGrandTotal;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(double cartAmount) {
        this.cartAmount = cartAmount;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public double getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(double taxTotal) {
        this.taxTotal = taxTotal;
    }

    /**
     * The cart's line items, grouped by kind.
     */
    public static class LineItems implements Serializable {

        /**
         * Only physical items are held; the list is stored and returned by reference and stays
         * null until set.
         */
        private List<BCMCartItemModel> physicalItems;

        public List<BCMCartItemModel> getPhysicalItems() {
            return physicalItems;
        }

        public void setPhysicalItems(List<BCMCartItemModel> physicalItems) {
            this.physicalItems = physicalItems;
        }
    }
}
