/*
 * Carries a country's display name, dialling code and country code as strings, filled either by
 * the three-argument constructor or field by field through the setters after the no-argument one.
 */
package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class CountryModel implements Serializable {

    private String displayCountry;
    private String countryZipCode;
    private String countryCode;

    public String getDisplayCountry() {
        return displayCountry;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public String getCountryZipCode() {
        return countryZipCode;
    }

    public void setCountryZipCode(String countryZipCode) {
        this.countryZipCode = countryZipCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Leaves all three fields null, so callers using this constructor must set each one before
     * reading it.
     */
    public CountryModel() {
    }

    /**
     * @param displayCountry the country name shown
     * @param countryZipCode the dialling code of the country
     * @param countryCode    the country code
     */
    public CountryModel(String displayCountry, String countryZipCode, String countryCode) {
        // Arguments are stored exactly as given, with no trimming, format check or null check.
        this.displayCountry = displayCountry;
        this.countryZipCode = countryZipCode;
        this.countryCode = countryCode;
    }
}
