/*
 * Collects the prices known for one item in two parallel forms, double amounts and String display
 * texts, plus a PriceBizMode, a price type string, a sale-tag flag and a list of TierPriceBiz
 * tiers. BCMProductBiz and BCMVariantBiz hold it by reference, so one instance may be seen from
 * several places. Every setter stores its value alone; no amount is derived from another and no
 * display string is produced from its number, so whoever fills the object must keep each pair
 * consistent.
 */
package com.galririo.threesixty.domain.model.product.price;

import com.melridex.common.price.PriceBizMode;

import java.util.List;

public class PriceBiz {

    /**
     * Primitive doubles default to 0.0 when unset, so a zero amount cannot be told apart from one
     * never filled in.
     */
    private double calculatedPrice;
    /**
     * Display strings are null until set and are kept apart from their doubles; for example
     * setSalePrice does not change displaySalePrice.
     */
    private String displayMinimalPrice;
    private String displayOrderItemPrice;
    /**
     * Stored text only; no quantity is held here, so this string is not recomputed when a quantity
     * changes.
     */
    private String displayOrderItemWithQuantityPrice;
    private String displayPrice;
    private String displayPriceAsConfigured;
    private String displayRetailPrice;
    private String displaySalePrice;
    private String displaySavingPrice;
    private String displaySellPrice;
    private String displaySpecialPrice;
    /**
     * finalPrice is set on its own; it is not taken as the lowest of price, salePrice and
     * specialPrice.
     */
    private double finalPrice;
    private double minimalPrice;
    private double price;
    /**
     * priceAsConfigured and displayPriceAsConfigured form one more number and text pair kept in
     * step only by callers.
     */
    private double priceAsConfigured;
    /**
     * Null until set, unlike the primitive amounts around it.
     */
    private PriceBizMode priceBizMode;
    private String priceType;
    private double retailPrice;
    private double salePrice;
    /**
     * savingPrice is stored, not computed; a caller deriving it from retail 50.0 and sale 35.0
     * gets 15.0, and double subtraction can leave tiny rounding errors, for example 0.3 - 0.1
     * gives 0.19999999999999998.
     */
    private double savingPrice;
    private double sellPrice;
    /**
     * Stored flag, not derived by comparing salePrice with price.
     */
    private boolean showSaleTag;
    private double specialPrice;
    /**
     * Null until set; the list is held by reference and its order is whatever the caller supplied.
     */
    private List<TierPriceBiz> tierPriceList;

    /**
     * Returns the primitive; BCMProductBiz and BCMVariantBiz keep calculatedPrice as a nullable
     * Double, so copying theirs in needs a null check before unboxing.
     */
    public double getCalculatedPrice() {
        return calculatedPrice;
    }

    public void setCalculatedPrice(double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public String getDisplayMinimalPrice() {
        return displayMinimalPrice;
    }

    public void setDisplayMinimalPrice(String displayMinimalPrice) {
        this.displayMinimalPrice = displayMinimalPrice;
    }

    public String getDisplayOrderItemPrice() {
        return displayOrderItemPrice;
    }

    public void setDisplayOrderItemPrice(String displayOrderItemPrice) {
        this.displayOrderItemPrice = displayOrderItemPrice;
    }

    public String getDisplayOrderItemWithQuantityPrice() {
        return displayOrderItemWithQuantityPrice;
    }

    public void setDisplayOrderItemWithQuantityPrice(String displayOrderItemWithQuantityPrice) {
        this.displayOrderItemWithQuantityPrice = displayOrderItemWithQuantityPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayPriceAsConfigured() {
        return displayPriceAsConfigured;
    }

    public void setDisplayPriceAsConfigured(String displayPriceAsConfigured) {
        this.displayPriceAsConfigured = displayPriceAsConfigured;
    }

    public String getDisplayRetailPrice() {
        return displayRetailPrice;
    }

    public void setDisplayRetailPrice(String displayRetailPrice) {
        this.displayRetailPrice = displayRetailPrice;
    }

    public String getDisplaySalePrice() {
        return displaySalePrice;
    }

    public void setDisplaySalePrice(String displaySalePrice) {
        this.displaySalePrice = displaySalePrice;
    }

    public String getDisplaySavingPrice() {
        return displaySavingPrice;
    }

    public void setDisplaySavingPrice(String displaySavingPrice) {
        this.displaySavingPrice = displaySavingPrice;
    }

    public String getDisplaySellPrice() {
        return displaySellPrice;
    }

    public void setDisplaySellPrice(String displaySellPrice) {
        this.displaySellPrice = displaySellPrice;
    }

    public String getDisplaySpecialPrice() {
        return displaySpecialPrice;
    }

    public void setDisplaySpecialPrice(String displaySpecialPrice) {
        this.displaySpecialPrice = displaySpecialPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceAsConfigured() {
        return priceAsConfigured;
    }

    public void setPriceAsConfigured(double priceAsConfigured) {
        this.priceAsConfigured = priceAsConfigured;
    }

    public PriceBizMode getPriceBizMode() {
        return priceBizMode;
    }

    public void setPriceBizMode(PriceBizMode priceBizMode) {
        this.priceBizMode = priceBizMode;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getSavingPrice() {
        return savingPrice;
    }

    public void setSavingPrice(double savingPrice) {
        this.savingPrice = savingPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public boolean isShowSaleTag() {
        return showSaleTag;
    }

    public void setShowSaleTag(boolean showSaleTag) {
        this.showSaleTag = showSaleTag;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public List<TierPriceBiz> getTierPriceList() {
        return tierPriceList;
    }

    public void setTierPriceList(List<TierPriceBiz> tierPriceList) {
        this.tierPriceList = tierPriceList;
    }
}
