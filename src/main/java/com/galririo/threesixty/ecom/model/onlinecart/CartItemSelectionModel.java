/*
 * Records what was chosen for one cart line: quantity, numeric and display prices, a discount, and
 * maps of attribute, grouped-product, option and bundle choices. Every field is stored exactly as
 * set, and no method computes one value from another.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CartItemSelectionModel implements Serializable {

    /**
     * The display strings sit beside the numeric price, totalPrice and discount but are never
     * derived from them here, so whoever sets one must also set its partner to keep the two in
     * step.
     */
    private String displayPrice;
    private String displayTotalPrice;
    private double discount;
    private String displayDiscount;
    /**
     * Nothing ties totalPrice to price times qty: with price 4.5 and qty 2, totalPrice stays 0.0
     * until setTotalPrice is called.
     */
    private int qty;
    private double totalPrice;
    private double price;
    private Map<String, String> superAttribute;
    private Map<String, String> groupedProducts;
    /**
     * These three maps hold a list of string values per key, while superAttribute and
     * groupedProducts hold one string per key; all five default to null and are returned without
     * copying.
     */
    private Map<String, List<String>> options;
    private Map<String, List<String>> bundleOption;
    private Map<String, List<String>> bundleOptionQty;

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getDisplayDiscount() {
        return displayDiscount;
    }

    public void setDisplayDiscount(String displayDiscount) {
        this.displayDiscount = displayDiscount;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Map<String, String> getSuperAttribute() {
        return superAttribute;
    }

    public void setSuperAttribute(Map<String, String> superAttribute) {
        this.superAttribute = superAttribute;
    }

    public Map<String, String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String, String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }

    public Map<String, List<String>> getOptions() {
        return options;
    }

    public void setOptions(Map<String, List<String>> options) {
        this.options = options;
    }

    public Map<String, List<String>> getBundleOption() {
        return bundleOption;
    }

    public void setBundleOption(Map<String, List<String>> bundleOption) {
        this.bundleOption = bundleOption;
    }

    public Map<String, List<String>> getBundleOptionQty() {
        return bundleOptionQty;
    }

    public void setBundleOptionQty(Map<String, List<String>> bundleOptionQty) {
        this.bundleOptionQty = bundleOptionQty;
    }
}
