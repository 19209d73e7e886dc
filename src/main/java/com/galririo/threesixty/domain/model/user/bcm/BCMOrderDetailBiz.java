/*
 * Holds the money details of one order: numeric amounts as doubles, each paired with a display
 * string, plus a currency code and the list of ordered products. Numbers and display strings are
 * set and read independently, and no total is computed from its parts here, so totalIncTax is
 * whatever the setter received. Amounts start at 0.0, and the strings and the product list start
 * as null.
 */
package com.galririo.threesixty.domain.model.user.bcm;

import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;

import java.util.List;

public class BCMOrderDetailBiz {

    /**
     * couponDiscount and discountAmount are separate amounts, and this class never subtracts
     * either from subtotalIncTax or totalIncTax.
     */
    private double couponDiscount;
    /**
     * Currency code as a plain string; nothing here ties the display strings to it.
     */
    private String currencyCode;
    private double discountAmount;
    /**
     * Display strings are not formatted from the numbers. After setCouponDiscount(5.0),
     * displayCouponDiscountPrice still holds its earlier value until it is set as well.
     */
    private String displayCouponDiscountPrice;
    private String displayDiscountPrice;
    private String displayGrandTotalPrice;
    private String displayHandlingCostIncTax;
    private String displayShippingCostIncTax;
    /**
     * displayShippingPrice and displayShippingCostIncTax are two separate strings, and only the
     * second has a numeric field of matching name, shippingCostIncTax.
     */
    private String displayShippingPrice;
    private String displaySubtotalPrice;
    /**
     * Kept apart from shippingCostIncTax; this class never adds the two into the total.
     */
    private double handlingCostIncTax;
    /**
     * The getter returns this same list, so adding or removing items through it changes this
     * order. A list that was never set reads as null.
     */
    private List<BCMProductBiz> products;
    private double shippingCostIncTax;
    private double subtotalIncTax;
    private double totalIncTax;

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDisplayCouponDiscountPrice() {
        return displayCouponDiscountPrice;
    }

    public void setDisplayCouponDiscountPrice(String displayCouponDiscountPrice) {
        this.displayCouponDiscountPrice = displayCouponDiscountPrice;
    }

    public String getDisplayDiscountPrice() {
        return displayDiscountPrice;
    }

    public void setDisplayDiscountPrice(String displayDiscountPrice) {
        this.displayDiscountPrice = displayDiscountPrice;
    }

    public String getDisplayGrandTotalPrice() {
        return displayGrandTotalPrice;
    }

    public void setDisplayGrandTotalPrice(String displayGrandTotalPrice) {
        this.displayGrandTotalPrice = displayGrandTotalPrice;
    }

    public String getDisplayHandlingCostIncTax() {
        return displayHandlingCostIncTax;
    }

    public void setDisplayHandlingCostIncTax(String displayHandlingCostIncTax) {
        this.displayHandlingCostIncTax = displayHandlingCostIncTax;
    }

    public String getDisplayShippingCostIncTax() {
        return displayShippingCostIncTax;
    }

    public void setDisplayShippingCostIncTax(String displayShippingCostIncTax) {
        this.displayShippingCostIncTax = displayShippingCostIncTax;
    }

    public String getDisplayShippingPrice() {
        return displayShippingPrice;
    }

    public void setDisplayShippingPrice(String displayShippingPrice) {
        this.displayShippingPrice = displayShippingPrice;
    }

    public String getDisplaySubtotalPrice() {
        return displaySubtotalPrice;
    }

    public void setDisplaySubtotalPrice(String displaySubtotalPrice) {
        this.displaySubtotalPrice = displaySubtotalPrice;
    }

    public double getHandlingCostIncTax() {
        return handlingCostIncTax;
    }

    public void setHandlingCostIncTax(double handlingCostIncTax) {
        this.handlingCostIncTax = handlingCostIncTax;
    }

    public List<BCMProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<BCMProductBiz> products) {
        this.products = products;
    }

    public double getShippingCostIncTax() {
        return shippingCostIncTax;
    }

    public void setShippingCostIncTax(double shippingCostIncTax) {
        this.shippingCostIncTax = shippingCostIncTax;
    }

    public double getSubtotalIncTax() {
        return subtotalIncTax;
    }

    public void setSubtotalIncTax(double subtotalIncTax) {
        this.subtotalIncTax = subtotalIncTax;
    }

    public double getTotalIncTax() {
        return totalIncTax;
    }

    public void setTotalIncTax(double totalIncTax) {
        this.totalIncTax = totalIncTax;
    }
}
