/*
 * Holds one customer address as plain strings in a mutable bean, including the id of the customer
 * it belongs to and an address type. Country and region are each kept twice, as a name and as a
 * code, and nothing here keeps the name and the code in step or checks either one. Every field is
 * null until set, and every getter returns what was set.
 */
package com.galririo.threesixty.domain.model.user.bcm;

public class BCMAddressBiz {

    private String address1;
    private String address2;
    /**
     * Free-text address type; no allowed values are enforced.
     */
    private String addressType;
    private String city;
    private String company;
    /**
     * country and countryCode are set separately. setCountry leaves countryCode as it was, so
     * changing only the country can leave a stale code.
     */
    private String country;
    private String countryCode;
    /**
     * A plain string link to the owning customer; this class does not look the customer up.
     */
    private String customerId;
    private String email;
    private String firstName;
    private String id;
    private String lastName;
    private String phone;
    /**
     * Kept as a string, which preserves leading zeros that a number would drop: 01234 stays 01234
     * here but would become 1234 as an int.
     */
    private String postalCode;
    /**
     * Same pairing as country: the name and stateOrProvinceCode are independent fields.
     */
    private String stateOrProvince;
    private String stateOrProvinceCode;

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

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStateOrProvince() {
        return stateOrProvince;
    }

    public void setStateOrProvince(String stateOrProvince) {
        this.stateOrProvince = stateOrProvince;
    }

    public String getStateOrProvinceCode() {
        return stateOrProvinceCode;
    }

    public void setStateOrProvinceCode(String stateOrProvinceCode) {
        this.stateOrProvinceCode = stateOrProvinceCode;
    }
}
