/*
 * Holds the product lines and price summary of one order. It keeps a list of BCMProductModel,
 * price strings for subtotal, discount, coupon discount, shipping, handling and grand total, and a
 * currency code. Every member is a plain getter or setter, and nothing is computed here.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

import java.io.Serializable;
import java.util.List;

public class BCMOrderDetailModel implements Serializable {

    /**
     * The product list is stored and returned by reference and is null until set.
     */
    private List<BCMProductModel> products;
    /**
     * The display prices are strings, not numbers, so this class cannot add them up or check that
     * the grand total matches the other amounts. Each price is returned exactly as set.
     */
    private String displaySubtotalPrice;
    private String displayDiscountPrice;
    private String displayCouponDiscountPrice;
    private String displayShippingCostIncTax;
    private String displayHandlingCostIncTax;
    private String displayGrandTotalPrice;
    /**
     * currencyCode is a separate string, and nothing here combines it with the price strings.
     */
    private String currencyCode;

    public List<BCMProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<BCMProductModel> products) {
        this.products = products;
    }

    public String getDisplaySubtotalPrice() {
        return displaySubtotalPrice;
    }

    public void setDisplaySubtotalPrice(String displaySubtotalPrice) {
        this.displaySubtotalPrice = displaySubtotalPrice;
    }

    public String getDisplayDiscountPrice() {
        return displayDiscountPrice;
    }

    public void setDisplayDiscountPrice(String displayDiscountPrice) {
        this.displayDiscountPrice = displayDiscountPrice;
    }

    public String getDisplayCouponDiscountPrice() {
        return displayCouponDiscountPrice;
    }

    public void setDisplayCouponDiscountPrice(String displayCouponDiscountPrice) {
        this.displayCouponDiscountPrice = displayCouponDiscountPrice;
    }

    public String getDisplayShippingCostIncTax() {
        return displayShippingCostIncTax;
    }

    public void setDisplayShippingCostIncTax(String displayShippingCostIncTax) {
        this.displayShippingCostIncTax = displayShippingCostIncTax;
    }

    public String getDisplayHandlingCostIncTax() {
        return displayHandlingCostIncTax;
    }

    public void setDisplayHandlingCostIncTax(String displayHandlingCostIncTax) {
        this.displayHandlingCostIncTax = displayHandlingCostIncTax;
    }

    public String getDisplayGrandTotalPrice() {
        return displayGrandTotalPrice;
    }

    public void setDisplayGrandTotalPrice(String displayGrandTotalPrice) {
        this.displayGrandTotalPrice = displayGrandTotalPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
