/*
 * Stand-in for Google Analytics' e-commerce product action (play-services-analytics), whose served
 * releases can't run beside the app's other Play services. It keeps the values that the app sets.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductAction {

    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> mValues = new LinkedHashMap<>();

    public ProductAction(String action) {
        mValues.put("pa", action);
    }

    public ProductAction setTransactionId(String transactionId) {
        mValues.put("ti", transactionId);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        mValues.put("tr", String.valueOf(revenue));
        return this;
    }

    public ProductAction setTransactionShipping(double shipping) {
        mValues.put("ts", String.valueOf(shipping));
        return this;
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        mValues.put("tcc", couponCode);
        return this;
    }

    public ProductAction setCheckoutOptions(String options) {
        mValues.put("col", options);
        return this;
    }

    public ProductAction setProductActionList(String list) {
        mValues.put("pal", list);
        return this;
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
