/*
 * Serializable holder of general store settings: a default country; lists of countries where the
 * postcode is optional, where a region is required and that are allowed; a flag for showing a
 * region that is not required; and language and timezone strings. All members are plain accessors
 * with no checks or derived values.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;
import java.util.List;

public class GeneralSettingsModel implements Serializable {

    private String defaultCountry;
    /**
     * Defaults to false when never set.
     */
    private boolean showNotRequiredRegion;
    /**
     * The list setters store the caller's list itself and the getters return it, so a change made
     * through either reference shows through the other. A list that was never set reads as null.
     */
    private List<String> postcodeOptionalCountries;
    private List<String> regionRequiredCountries;
    private List<String> allowedCountries;
    private String languageCode;
    /**
     * Kept as a plain string, and nothing here parses or checks it.
     */
    private String timezone;

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public boolean isShowNotRequiredRegion() {
        return showNotRequiredRegion;
    }

    public void setShowNotRequiredRegion(boolean showNotRequiredRegion) {
        this.showNotRequiredRegion = showNotRequiredRegion;
    }

    public List<String> getPostcodeOptionalCountries() {
        return postcodeOptionalCountries;
    }

    public void setPostcodeOptionalCountries(List<String> postcodeOptionalCountries) {
        this.postcodeOptionalCountries = postcodeOptionalCountries;
    }

    public List<String> getRegionRequiredCountries() {
        return regionRequiredCountries;
    }

    public void setRegionRequiredCountries(List<String> regionRequiredCountries) {
        this.regionRequiredCountries = regionRequiredCountries;
    }

    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    public void setAllowedCountries(List<String> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
