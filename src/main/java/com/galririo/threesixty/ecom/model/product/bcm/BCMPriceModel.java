/*
 * Holds the prices of a product or variant as a serializable, cloneable bean: raw amounts as
 * doubles next to preformatted display strings, a sale tag flag and a bulk pricing rule that may
 * be null. No code here derives one field from another, so each display string stays whatever a
 * caller last set, even after its number changes. The has methods read the doubles alone, and
 * clone gives a field-by-field copy.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMPriceModel implements Serializable, Cloneable {

    /**
     * The doubles default to 0.0, which the has checks read as no price; doubles also carry binary
     * rounding, so 0.1 + 0.2 sums to 0.30000000000000004.
     */
    private double price;
    private double salePrice;
    private double calculatedPrice;
    private double retailPrice;
    /**
     * priceType is free text; no code here restricts it to any set of values.
     */
    private String priceType;
    private double savingPrice;
    /**
     * Display strings are separate from the doubles: setting price to 12.5 leaves displayPrice
     * unchanged until a caller sets it too.
     */
    private String displayPrice;
    private String displayMinPrice;
    private String displayMaxPrice;
    private String displaySalePrice;
    private String displayRetailPrice;
    private String displayVariantPrice;
    private double costPrice;
    /**
     * minPrice and maxPrice are stored independently; nothing here keeps minPrice at or below
     * maxPrice.
     */
    private double minPrice;
    private double maxPrice;
    private double variantPrice;
    private String displaySavingPrice;
    private boolean showSaleTag;
    private String displayOrderItemWithQuantityPrice;
    private String displayOrderItemPrice;
    /**
     * bulkPricing is null until set, and clone copies the reference, so an original and its clone
     * share one rule object.
     */
    private BCMBulkPricingRuleModel bulkPricing;
    private String displayFixedCostShippingPrice;
    private String displayCostPrice;
    private String displayCalculatedPrice;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getCalculatedPrice() {
        return calculatedPrice;
    }

    public void setCalculatedPrice(double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public double getSavingPrice() {
        return savingPrice;
    }

    public void setSavingPrice(double savingPrice) {
        this.savingPrice = savingPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayMinPrice() {
        return displayMinPrice;
    }

    public void setDisplayMinPrice(String displayMinPrice) {
        this.displayMinPrice = displayMinPrice;
    }

    public String getDisplayMaxPrice() {
        return displayMaxPrice;
    }

    public void setDisplayMaxPrice(String displayMaxPrice) {
        this.displayMaxPrice = displayMaxPrice;
    }

    public String getDisplaySalePrice() {
        return displaySalePrice;
    }

    public void setDisplaySalePrice(String displaySalePrice) {
        this.displaySalePrice = displaySalePrice;
    }

    public String getDisplayRetailPrice() {
        return displayRetailPrice;
    }

    public void setDisplayRetailPrice(String displayRetailPrice) {
        this.displayRetailPrice = displayRetailPrice;
    }

    public String getDisplayVariantPrice() {
        return displayVariantPrice;
    }

    public void setDisplayVariantPrice(String displayVariantPrice) {
        this.displayVariantPrice = displayVariantPrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getVariantPrice() {
        return variantPrice;
    }

    public void setVariantPrice(double variantPrice) {
        this.variantPrice = variantPrice;
    }

    public String getDisplaySavingPrice() {
        return displaySavingPrice;
    }

    public void setDisplaySavingPrice(String displaySavingPrice) {
        this.displaySavingPrice = displaySavingPrice;
    }

    public boolean isShowSaleTag() {
        return showSaleTag;
    }

    public void setShowSaleTag(boolean showSaleTag) {
        this.showSaleTag = showSaleTag;
    }

    public String getDisplayOrderItemWithQuantityPrice() {
        return displayOrderItemWithQuantityPrice;
    }

    public void setDisplayOrderItemWithQuantityPrice(String displayOrderItemWithQuantityPrice) {
        this.displayOrderItemWithQuantityPrice = displayOrderItemWithQuantityPrice;
    }

    public String getDisplayOrderItemPrice() {
        return displayOrderItemPrice;
    }

    public void setDisplayOrderItemPrice(String displayOrderItemPrice) {
        this.displayOrderItemPrice = displayOrderItemPrice;
    }

    public BCMBulkPricingRuleModel getBulkPricing() {
        return bulkPricing;
    }

    public void setBulkPricing(BCMBulkPricingRuleModel bulkPricing) {
        this.bulkPricing = bulkPricing;
    }

    public String getDisplayFixedCostShippingPrice() {
        return displayFixedCostShippingPrice;
    }

    public void setDisplayFixedCostShippingPrice(String displayFixedCostShippingPrice) {
        this.displayFixedCostShippingPrice = displayFixedCostShippingPrice;
    }

    public String getDisplayCostPrice() {
        return displayCostPrice;
    }

    public void setDisplayCostPrice(String displayCostPrice) {
        this.displayCostPrice = displayCostPrice;
    }

    public String getDisplayCalculatedPrice() {
        return displayCalculatedPrice;
    }

    public void setDisplayCalculatedPrice(String displayCalculatedPrice) {
        this.displayCalculatedPrice = displayCalculatedPrice;
    }

    /**
     * A price counts as set when it is above zero.
     */
    public boolean hasPrice() {
        return price > 0;
    }

    /**
     * Like hasPrice, zero or below counts as absent: a salePrice of 0.0, the default, gives false,
     * and so does NaN, since every comparison with NaN is false.
     */
    public boolean hasSalePrice() {
        return salePrice > 0;
    }

    /**
     * Reads retailPrice only; it does not compare it with price or salePrice.
     */
    public boolean hasRetailPrice() {
        return retailPrice > 0;
    }

    /**
     * Checks variantPrice alone, so a variant price of 0.0 reads as absent even when
     * displayVariantPrice holds text.
     */
    public boolean hasVariantPrice() {
        return variantPrice > 0;
    }

    /**
     * Object.clone makes a shallow copy: the doubles, booleans and immutable strings are copied,
     * while bulkPricing is shared with the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here; the AssertionError
            // only wraps that impossible case instead of making callers catch a checked exception.
            throw new AssertionError(e);
        }
    }
}
