/*
 * Mutable holder for country, timezone, region, postcode, stock-display and language options, set
 * through setters and read through getters with no validation. In the metadata mapper in this
 * document it sits under the generalSettings key of AppMetaDataData: it is handed to its own
 * mapper when parsed, and written back under that key only when non-null. Strings and lists stay
 * null until set, and each list setter keeps the reference it is given rather than copying it, so
 * later changes to that list show through the getter.
 */
package com.galririo.threesixty.data.entity.app;

import java.util.List;

public class AppGeneralSettingData {

    private String defaultCountry;
    private List<String> allowedCountries;
    private String timezone;
    private boolean showNotRequiredRegion;
    private List<String> regionRequiredCountries;
    private List<String> postcodeOptionalCountries;
    /**
     * Starts true, so a new instance reports stock info as shown until setShowStockInfo(false) is
     * called; the other boolean here, showNotRequiredRegion, starts false like any unset Java
     * boolean.
     */
    private boolean showStockInfo = true;
    private String languageCode;

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    public void setAllowedCountries(List<String> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public boolean isShowNotRequiredRegion() {
        return showNotRequiredRegion;
    }

    public void setShowNotRequiredRegion(boolean showNotRequiredRegion) {
        this.showNotRequiredRegion = showNotRequiredRegion;
    }

    public List<String> getRegionRequiredCountries() {
        return regionRequiredCountries;
    }

    public void setRegionRequiredCountries(List<String> regionRequiredCountries) {
        this.regionRequiredCountries = regionRequiredCountries;
    }

    public List<String> getPostcodeOptionalCountries() {
        return postcodeOptionalCountries;
    }

    public void setPostcodeOptionalCountries(List<String> postcodeOptionalCountries) {
        this.postcodeOptionalCountries = postcodeOptionalCountries;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
