/*
 * Mutable cart holder with id, customer, email and currency, three amounts, the line item wrapper,
 * consignment and payment method lists, a billing address and a coupon code. Setters store exactly
 * what they receive without checks, and the list setters keep the caller's list reference.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

import java.util.List;

public class BCMShoppingCartData implements GalriRioType {

    private String id;
    private int customerId;
    private String email;
    private String currencyCode;
    private double baseAmount;
    private double discountAmount;
    /**
     * Stored as received; no code here derives cartAmount from baseAmount and discountAmount.
     */
    private double cartAmount;
    private BCMPhysicalItemData lineItems;
    private List<BCMConsignmentData> consignments;
    private List<BCMPaymentMethodData> paymentMethods;
    /**
     * The cart's JSON mapper neither reads nor writes billingAddress or couponCode, so nothing in
     * that mapper fills these two fields.
     */
    private BCMAddressData billingAddress;
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public BCMAddressData getBillingAddress() {
        return billingAddress;
    }

    /**
     * Returns the stored list itself, so callers who add to it change the cart. The mapper leaves
     * it unset when the JSON has no paymentMethods array.
     */
    public List<BCMPaymentMethodData> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<BCMPaymentMethodData> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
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

    /**
     * Returns the wrapper object, not a list; the items themselves are reached through its
     * physicalItems list.
     */
    public BCMPhysicalItemData getLineItems() {
        return lineItems;
    }

    public void setLineItems(BCMPhysicalItemData lineItems) {
        this.lineItems = lineItems;
    }

    public List<BCMConsignmentData> getConsignments() {
        return consignments;
    }

    public void setConsignments(List<BCMConsignmentData> consignments) {
        this.consignments = consignments;
    }
}
