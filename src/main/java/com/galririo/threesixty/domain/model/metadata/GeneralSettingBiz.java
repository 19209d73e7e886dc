/*
 * Holds general settings: allowed countries, a default country, language and timezone strings,
 * lists of countries whose postcode is optional or whose region is required, and two display
 * flags.
 */
package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

public class GeneralSettingBiz {

    /**
     * The country lists are stored by reference and start null; nothing checks that defaultCountry
     * is in allowedCountries.
     */
    private List<String> allowedCountries;
    private String defaultCountry;
    private String languageCode;
    /**
     * This list and regionRequiredCountries are independent, so one country can appear in both and
     * each list has to be checked on its own.
     */
    private List<String> postcodeOptionalCountries;
    private List<String> regionRequiredCountries;
    /**
     * Both flags default to false when not set.
     */
    private boolean showNotRequiredRegion;
    private boolean showStockInfo;
    /**
     * timezone and languageCode are plain strings, not parsed into any time zone or locale type
     * here.
     */
    private String timezone;

    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    public void setAllowedCountries(List<String> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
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

    public boolean isShowNotRequiredRegion() {
        return showNotRequiredRegion;
    }

    public void setShowNotRequiredRegion(boolean showNotRequiredRegion) {
        this.showNotRequiredRegion = showNotRequiredRegion;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
