package com.galririo.threesixty.ecom.utils;

import java.util.Locale;

/**
 * Display texts built from codes and counts.
 */
public class StringUtils {

    /**
     * Shown on the cart badge instead of counts above 99.
     */
    private static final String SHOPPING_CART_COUNT_OVER = "99+";

    /**
     * The country's name in the device language, or the code itself when it names no country.
     */
    public static String getCountryName(String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return "";
        }
        String name = new Locale("", countryCode).getDisplayCountry();
        return name == null || name.isEmpty() ? countryCode : name;
    }

    public static String makeShoppingCartCount() {
        return SHOPPING_CART_COUNT_OVER;
    }
}
