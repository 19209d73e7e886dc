/*
 * Holds one address with contact data, default flags, three kinds of id and location parts in a
 * mutable bean. Compared with Address2Biz it adds country, name, state, streetAddress, jmId,
 * lSName and a sameAsOther flag, and it names the street line streetAddress rather than street. It
 * has no public clone, so a copy has to be made field by field.
 */
package com.galririo.threesixty.domain.model.user;

public class AddressBiz {

    private String company;
    private String contactNumber;
    /**
     * country and countryId are stored independently; setting one leaves the other as it was.
     */
    private String country;
    private String countryId;
    /**
     * Both default flags start false and are not exclusive of each other.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;
    private String email;
    private String extension;
    private String firstName;
    private String guestId;
    private String id;
    /**
     * jmId sits beside id and guestId as a third identifier string, and the class does not relate
     * the three.
     */
    private String jmId;
    /**
     * Because the name starts with a lower-case l followed by a capital S, the accessors are
     * getLSName and setLSName. Bean introspection keeps a name whose first two letters are
     * capitals as it is, so tools see the property as LSName, not lSName.
     */
    private String lSName;
    private String lastName;
    private String mode;
    /**
     * name is kept apart from firstName and lastName and is not built from them.
     */
    private String name;
    private String postCode;
    private String region;
    private String regionId;
    /**
     * sameAsOther defaults to false.
     */
    private boolean sameAsOther;
    /**
     * state and region, with regionId, are separate fields; nothing here copies one into another.
     */
    private String state;
    /**
     * streetAddress is held beside streetName and streetNumber without being split into them or
     * joined from them.
     */
    private String streetAddress;
    private String streetName;
    private String streetNumber;
    private String suburb;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
    }

    public String getLSName() {
        return lSName;
    }

    public void setLSName(String lSName) {
        this.lSName = lSName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * The boolean getter uses the get prefix rather than is; bean introspection accepts either
     * form for a primitive boolean, so the property still reads as sameAsOther.
     */
    public boolean getSameAsOther() {
        return sameAsOther;
    }

    public void setSameAsOther(boolean sameAsOther) {
        this.sameAsOther = sameAsOther;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }
}
