/*
 * Carries one address as a mutable bean that can be copied with clone. Several facts are held
 * twice under different fields: firstName and firstname, lastName and lastname, phone and
 * telephone, and the country as an int plus two strings. No member keeps those pairs in step, so
 * every reader and writer must agree on which field it uses. Each getter returns the stored value
 * as is, which is null, zero or false until set.
 */
package com.galririo.threesixty.domain.model.user;

import java.util.Map;

public class PtsAddressBiz implements Cloneable {

    /**
     * Free-form extra key-value pairs. The getter hands back this same map, and clone copies only
     * the reference, so a clone and its source share one map and a put through either shows in
     * both.
     */
    private Map<String, String> additionalFields;
    private String address1;
    private String address2;
    private String alias;
    private String city;
    private String company;
    /**
     * Numeric country, stored apart from countryId and id_country. It reads 0 until set, and
     * nothing here derives any one of the three from the others.
     */
    private int country;
    private String countryId;
    /**
     * Both flags start false, and nothing in this class stops several addresses from carrying the
     * same flag.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;
    private String email;
    private String firstName;
    /**
     * Lower-case twin of firstName: setFirstName never touches it, nor does setFirstname touch
     * firstName. lastname and lastName behave the same way.
     */
    private String firstname;
    private String houseNumber;
    private String houseNumberExtension;
    private String id;
    private String id_country;
    private String lastName;
    private String lastname;
    private String mode;
    private String phone;
    private String postcode;
    private String region;
    private String street;
    private String telephone;

    public Map<String, String> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(Map<String, String> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public boolean getDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean getDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHouseNumberExtension() {
        return houseNumberExtension;
    }

    public void setHouseNumberExtension(String houseNumberExtension) {
        this.houseNumberExtension = houseNumberExtension;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_country() {
        return id_country;
    }

    public void setId_country(String id_country) {
        this.id_country = id_country;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Shallow copy through Object.clone, which copies each field into the new object. For the
     * immutable strings and the primitives that gives an independent copy, but additionalFields
     * stays one shared map. Because the class implements Cloneable, super.clone does not throw
     * here, so the catch only turns the checked exception into an AssertionError instead of making
     * callers handle it.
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
