/*
 * Holds one address record as a mutable bean: name, company, two email fields, two phone fields,
 * street, suburb, region, post code and country id as strings, plus two flags that mark the
 * address as a default for billing or for shipping, and account username and password strings.
 * Every getter returns its field as stored, and every setter overwrites it without checks, so any
 * field may be null or empty until it is set. It implements GalriRioType and has no logic beyond
 * field access.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AddressData implements GalriRioType {

    /**
     * Record key. Like every String field here, it is null on a new instance until a setter fills
     * it.
     */
    private String id;
    private String firstName;
    private String lastName;
    private String company;
    private String email;
    /**
     * Kept apart from email. Nothing here copies one into the other or keeps them equal, so a
     * caller must set whichever of the two its reader expects.
     */
    private String emailAddress;
    private String contactNumber;
    /**
     * Separate from contactNumber. Both may be set, or either may be left null.
     */
    private String mobile;
    private String streetAddress;
    /**
     * Independent of streetAddress, and no code here derives either one from the other.
     */
    private String streetName;
    private String suburb;
    private String region;
    private String postCode;
    private String countryId;
    /**
     * Primitive flags default to false, so a new instance is the default for neither role. Nothing
     * here stops both flags from being true at once, or several records from each claiming a
     * default.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;
    /**
     * Account fields carried alongside the address. They are set and returned exactly as given.
     */
    private String username;
    private String password;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
