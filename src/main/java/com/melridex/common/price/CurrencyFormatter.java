package com.melridex.common.price;

/**
 * Turns amounts into display prices in the shop's currency, or in a given currency code.
 */
public interface CurrencyFormatter {

    /**
     * The product kinds whose option prices are shown differently.
     */
    enum ProductType {
        SIMPLE,
        CONFIGURABLE,
        BUNDLE,
        GROUPED
    }

    String formatPrice(double price);

    String formatPrice(double price, String currencyCode);

    /**
     * A total is never shown below zero.
     */
    String formatTotalPrice(double price);

    /**
     * A negative amount is shown with the minus sign before the currency symbol.
     */
    String formatCartPrice(double price);

    String formatCartPrice(double price, String currencyCode);

    /**
     * The price of an option on a product page, signed where the product kind adds or removes it
     * from the base price.
     */
    String formatForOption(ProductType productType, double optionCurrencyNumber);

    String formatOptionForShoppingCart(ProductType productType, double optionCurrencyNumber);

    String formatOrderOptionPrice(double price, String currencyCode);

    /**
     * Forgets the cached formatter, so the next one reads the currency again.
     */
    void reset();
}
