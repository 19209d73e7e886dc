package com.galririo.threesixty.ecom.utils;

import android.content.Context;

import java.util.Locale;

/**
 * Which distance unit the user's region uses.
 */
public class LocationUtils {

    public enum Unit {
        KILOMETER,
        MILE
    }

    /**
     * Countries that measure road distances in miles.
     */
    private static final String[] MILE_COUNTRIES = {"US", "GB", "LR", "MM"};

    /**
     * Miles for the United States, the United Kingdom, Liberia and Myanmar; kilometres elsewhere.
     * The region is the device locale's country.
     */
    public static Unit getDistanceUnit(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String country = locale.getCountry();
        for (String mileCountry : MILE_COUNTRIES) {
            if (mileCountry.equalsIgnoreCase(country)) {
                return Unit.MILE;
            }
        }
        return Unit.KILOMETER;
    }
}
