/*
 * Gson-mapped value describing a wish-list product: its id and quantity as strings, plus maps of
 * selections for grouped, configurable and bundle products and for custom options. Several fields
 * use Java names that differ from their JSON keys, so the SerializedName value, not the field
 * name, is what must match the payload.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class WishListDataV2Value {
    @SerializedName("superGroup")
    private Map<String, String> groupedProducts;
    @SerializedName("productId")
    private String productId;
    @SerializedName("qty")
    private String qty;
    /**
     * Stored under the JSON key superAttribute, even though the Java name is configurableProducts.
     */
    @SerializedName("superAttribute")
    private Map<String, String> configurableProducts;

    /**
     * JSON key bundleOptionQty. This is a string-to-string map, unlike bundleOption, which maps
     * each key to a list of strings.
     */
    @SerializedName("bundleOptionQty")
    private Map<String, String> bundleOptionQuantity;
    /**
     * No SerializedName here, so Gson uses the field name options as the JSON key.
     */
    private Map<String, List<String>> options;
    @SerializedName("bundleOption")
    private Map<String, List<String>> bundleOption;

    public Map<String, String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String, String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public Map<String, String> getConfigurableProducts() {
        return configurableProducts;
    }

    public void setConfigurableProducts(Map<String, String> configurableProducts) {
        this.configurableProducts = configurableProducts;
    }

    public Map<String, String> getBundleOptionQuantity() {
        return bundleOptionQuantity;
    }

    public void setBundleOptionQuantity(Map<String, String> bundleOptionQuantity) {
        this.bundleOptionQuantity = bundleOptionQuantity;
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

    /**
     * Nested holder for a single selection map from key to string list, separate from the fields
     * of the outer class.
     */
    public static class ProductOption {
        private Map<String, List<String>> selection;

        public Map<String, List<String>> getSelection() {
            return selection;
        }

        public void setSelection(Map<String, List<String>> selection) {
            this.selection = selection;
        }
    }
}
