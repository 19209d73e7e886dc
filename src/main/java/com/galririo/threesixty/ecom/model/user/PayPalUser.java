/*
 * Gson fills this read-only profile. Each field's @SerializedName gives the JSON key it is read
 * from, for example given_name into givenName, and the nested Address is read from the address
 * object the same way. The class has only getters, so outside code cannot change its values
 * through it.
 */
package com.galririo.threesixty.ecom.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The PayPal identity profile returned after a PayPal sign-in, read with Gson.
 */
public class PayPalUser implements Serializable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("given_name")
    private String givenName;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Gson leaves any field whose key is missing from the JSON as null, so this is null when there
     * is no address object.
     */
    @SerializedName("address")
    private Address address;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * The postal address of the profile.
     */
    public static class Address implements Serializable {

        /**
         * Each key inside the address object is matched to a field through its annotation.
         * street_address and postal_code need the annotation because their Java names differ from
         * the keys.
         */
        @SerializedName("street_address")
        private String streetAddress;
        @SerializedName("locality")
        private String locality;
        @SerializedName("region")
        private String region;
        @SerializedName("postal_code")
        private String postalCode;
        @SerializedName("country")
        private String country;

        public String getStreetAddress() {
            return streetAddress;
        }

        public String getLocality() {
            return locality;
        }

        public String getRegion() {
            return region;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCountry() {
            return country;
        }
    }
}
