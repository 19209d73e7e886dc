/*
 * Mutable bean carrying the values of one address edit: ten text fields and two default-address
 * flags. Setters store their arguments unchanged and getters return them, with no validation or
 * derived state.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.galririo.threesixty.data.entity.GalriRioType;

public class EditAddressData implements GalriRioType {

    /**
     * Strings start null, and the mapper leaves null ones out when writing JSON, so unset fields
     * produce no keys.
     */
    private String id;
    /**
     * The accessors are getFirstname and setFirstname, and the JSON key is "firstname". Renaming
     * any of them means changing the mapper's key and calls together.
     */
    private String firstname;
    private String lastname;
    private String company;
    private String street;
    private String city;
    private String region;
    private String postcode;
    private String countryId;
    /**
     * telephone is a String, so its value is kept exactly as sent, leading zeros included.
     */
    private String telephone;
    /**
     * Both flags start false, and false is also what the mapper stores for a missing or
     * unconvertible value.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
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
