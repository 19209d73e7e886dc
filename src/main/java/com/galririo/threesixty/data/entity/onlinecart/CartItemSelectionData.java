/*
 * Bean for one cart line's quantity, prices and option maps. Each getter returns the stored value,
 * and each setter replaces it without copying.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;
import java.util.Map;

/**
 * The options chosen for one product line: quantity, simple options, configurable attributes,
 * bundle options and grouped quantities, keyed by option id.
 */
public class CartItemSelectionData implements GalriRioType {

    /**
     * Reads as 0 until set, and also when the JSON value is missing or cannot be converted.
     */
    private int qty;
    private double price;
    /**
     * discount and totalPrice are stored separately from price; nothing in this class derives one
     * from the others.
     */
    private double discount;
    private double totalPrice;
    /**
     * Null when the JSON had no object here; a key may map to null, and a list may hold null
     * entries.
     */
    private Map<String, List<String>> options;
    /**
     * Each key maps to a single string, which may be null.
     */
    private Map<String, String> superAttribute;
    private Map<String, List<String>> bundleOption;
    private Map<String, List<String>> bundleOptionQty;
    /**
     * Same key-to-single-string shape as superAttribute.
     */
    private Map<String, String> groupedProducts;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Map<String, List<String>> getOptions() {
        return options;
    }

    /**
     * The map is stored as passed, so a caller that keeps a reference can still change it
     * afterwards.
     */
    public void setOptions(Map<String, List<String>> options) {
        this.options = options;
    }

    public Map<String, String> getSuperAttribute() {
        return superAttribute;
    }

    public void setSuperAttribute(Map<String, String> superAttribute) {
        this.superAttribute = superAttribute;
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

    public Map<String, String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String, String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }
}
