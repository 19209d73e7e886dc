/*
 * PtsAddressData is a mutable address record made only of fields and plain accessors. The JSON
 * mapper for it uses every accessor except the ones for mode, which is set and read only by code
 * outside that mapper. The setters store values unchanged.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;

public class PtsAddressData implements GalriRioType {

    /**
     * Held as a string, like every text field here. A JSON null read by the mapper sets it back to
     * null.
     */
    private String id;
    private String firstName;
    private String lastName;
    private String company;
    private String street;
    private String city;
    /**
     * The region, postcode and country id are free text; nothing here checks them against one
     * another.
     */
    private String region;
    private String postcode;
    /**
     * Only stored here; no lookup or format check is done on it.
     */
    private String countryId;
    private String telephone;
    /**
     * Both flags start out false and are changed only through their setters.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;
    /** "billing" or "shipping" when the address is set on a cart. */
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }
}
