/*
 * Stand-in for Google Analytics' e-commerce product (play-services-analytics), whose served releases
 * can't run beside the app's other Play services. It keeps the values that the app sets, for the
 * app's own tracking code to read.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> mValues = new LinkedHashMap<>();

    public Product setId(String id) {
        mValues.put("id", id);
        return this;
    }

    public Product setName(String name) {
        mValues.put("nm", name);
        return this;
    }

    public Product setCategory(String category) {
        mValues.put("ca", category);
        return this;
    }

    public Product setBrand(String brand) {
        mValues.put("br", brand);
        return this;
    }

    public Product setVariant(String variant) {
        mValues.put("va", variant);
        return this;
    }

    public Product setPrice(double price) {
        mValues.put("pr", String.valueOf(price));
        return this;
    }

    public Product setQuantity(int quantity) {
        mValues.put("qt", String.valueOf(quantity));
        return this;
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
