/*
 * Carries the price figures for one product as a mutable bean: a PriceBizMode, a price type
 * string, many double amounts, tier prices, a sale-tag flag and text versions of most amounts.
 * Nothing is computed here. Each double and its display string are separate fields, so setPrice,
 * for example, leaves displayPrice as it was, and whoever fills the model must set both. Doubles
 * read 0.0 until set, which is indistinguishable from a real zero amount.
 */
package com.galririo.threesixty.ecom.model.product.price;

import com.melridex.common.price.PriceBizMode;

import java.io.Serializable;
import java.util.List;

public class PriceModel implements Serializable {

    /**
     * Null until set; no method here uses it to choose among the amounts below.
     */
    private PriceBizMode priceBizMode;
    /**
     * Doubles hold binary fractions, so an amount like 0.1 is not stored exactly, and sums of many
     * such prices can drift in the last digits.
     */
    private double price;
    private double specialPrice;
    /**
     * Stored by reference; entries are neither sorted nor checked here, so any ordering by qty
     * must come from the code that builds the list.
     */
    private List<TierPriceModel> tierPriceList;
    private String displaySpecialPrice;
    private String displayPrice;
    /**
     * Free text rather than an enum, so any string is accepted as given.
     */
    private String priceType;
    /**
     * finalPrice, minimalPrice and calculatedPrice are independent doubles; none is derived from
     * price or specialPrice here.
     */
    private double finalPrice;
    private double minimalPrice;
    private double calculatedPrice;
    private double retailPrice;
    private double salePrice;
    /**
     * Not computed from retailPrice and salePrice: for retail 50.0 and sale 40.0 to show a saving
     * of 10.0, a caller must set 10.0 itself.
     */
    private double savingPrice;
    private double sellPrice;
    private double priceAsConfigured;
    /**
     * Also not derived; it stays false until set, even when salePrice is below retailPrice.
     */
    private boolean showSaleTag;
    /**
     * These display strings parallel the doubles above but are written separately, and each stays
     * null until its setter is called. No display string exists for finalPrice or calculatedPrice.
     */
    private String displayMinimalPrice;
    private String displayRetailPrice;
    private String displaySalePrice;
    private String displaySavingPrice;
    private String displaySellPrice;
    private String displayPriceAsConfigured;

    public PriceBizMode getPriceBizMode() {
        return priceBizMode;
    }

    public void setPriceBizMode(PriceBizMode priceBizMode) {
        this.priceBizMode = priceBizMode;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public List<TierPriceModel> getTierPriceList() {
        return tierPriceList;
    }

    public void setTierPriceList(List<TierPriceModel> tierPriceList) {
        this.tierPriceList = tierPriceList;
    }

    public String getDisplaySpecialPrice() {
        return displaySpecialPrice;
    }

    public void setDisplaySpecialPrice(String displaySpecialPrice) {
        this.displaySpecialPrice = displaySpecialPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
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

    public double getPriceAsConfigured() {
        return priceAsConfigured;
    }

    public void setPriceAsConfigured(double priceAsConfigured) {
        this.priceAsConfigured = priceAsConfigured;
    }

    public boolean isShowSaleTag() {
        return showSaleTag;
    }

    public void setShowSaleTag(boolean showSaleTag) {
        this.showSaleTag = showSaleTag;
    }

    public String getDisplayMinimalPrice() {
        return displayMinimalPrice;
    }

    public void setDisplayMinimalPrice(String displayMinimalPrice) {
        this.displayMinimalPrice = displayMinimalPrice;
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

    public String getDisplayPriceAsConfigured() {
        return displayPriceAsConfigured;
    }

    public void setDisplayPriceAsConfigured(String displayPriceAsConfigured) {
        this.displayPriceAsConfigured = displayPriceAsConfigured;
    }
}
