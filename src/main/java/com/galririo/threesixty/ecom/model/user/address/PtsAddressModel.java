/*
 * Holds an address as mutable fields, with a getter and setter for each plus clone for copying, in
 * a different shape from AddressModel: one street string, city instead of suburb, telephone, and
 * postcode spelled as one word. Nothing is validated or derived, so values come back exactly as
 * set. Its two default flags are Boolean objects, so unlike AddressModel's flags they can be null.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

public class PtsAddressModel implements Serializable, Cloneable {

    private String mode;
    /**
     * id_country and countryId are two separate fields with no link in this class. Setting one
     * leaves the other as it was.
     */
    private String id_country;
    private String id;
    /**
     * Boxed Boolean, so it is null until set. Unboxing it into a boolean, for example in an if
     * test, throws NullPointerException when it is unset.
     */
    private Boolean defaultShipping;
    private Boolean defaultBilling;
    private String company;
    private String city;
    private String region;
    private String postcode;
    private String countryId;
    private String firstName;
    private String lastName;
    private String telephone;
    private String street;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getId_country() {
        return id_country;
    }

    public void setId_country(String id_country) {
        this.id_country = id_country;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(Boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public Boolean getDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(Boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Makes a shallow copy via Object.clone. All fields are String or Boolean, and both types are
     * immutable, so edits through the copy's setters never reach the original. The AssertionError
     * branch cannot run because the class implements Cloneable.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
