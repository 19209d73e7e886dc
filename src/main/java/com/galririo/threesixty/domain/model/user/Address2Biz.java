/*
 * Holds one address with contact data, default flags, ids and street parts, and can be copied
 * through clone. Every field is a String or a boolean. The shallow copy from Object.clone
 * therefore gives a new object with the same values, and setting a field on the copy does not
 * touch the original.
 */
package com.galririo.threesixty.domain.model.user;

public class Address2Biz implements Cloneable {

    private String company;
    private String contactNumber;
    private String countryId;
    /**
     * Both default flags start false and are set independently, so one address may be default for
     * billing, shipping, both or neither.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;
    private String email;
    private String extension;
    private String firstName;
    /**
     * guestId and id are separate strings; nothing here sets one from the other.
     */
    private String guestId;
    private String id;
    private String lastName;
    /**
     * mode is free text whose allowed values are not fixed here.
     */
    private String mode;
    private String postCode;
    private String region;
    private String regionId;
    /**
     * street, streetName and streetNumber are kept apart. Setting street does not split it into
     * the other two, and setting the parts does not rebuild street.
     */
    private String street;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

    /**
     * Overrides Object.clone to make it public and to drop the checked exception. super.clone
     * copies field by field, which is a full copy here because no field refers to a mutable
     * object.
     */
    @Override
    public Object clone() {
        // CloneNotSupportedException cannot arise while the class implements Cloneable; wrapping
        // it in AssertionError reports a broken invariant instead of returning null.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
