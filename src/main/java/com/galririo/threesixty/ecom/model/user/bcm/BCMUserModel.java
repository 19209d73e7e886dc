/*
 * Holds one user record as nine mutable strings: names, email, id, company, phone and three
 * keypair values. Each is read and written through a plain getter and setter, and nothing is
 * validated or derived.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;

public class BCMUserModel implements Serializable {

    private String firstName;
    private String lastName;
    private String email;
    private String id;
    private String company;
    private String phone;
    /**
     * keypairData, keypairVersion and keyPairExpiration are all kept as strings. Any version
     * comparison or expiry test must parse them first, because the class does no parsing.
     */
    private String keypairData;
    private String keypairVersion;
    /**
     * keyPairExpiration and its accessors spell "Pair" with a capital P, unlike keypairData and
     * keypairVersion, so code that maps by property name must use these exact spellings.
     */
    private String keyPairExpiration;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getKeypairData() {
        return keypairData;
    }

    public void setKeypairData(String keypairData) {
        this.keypairData = keypairData;
    }

    public String getKeypairVersion() {
        return keypairVersion;
    }

    public void setKeypairVersion(String keypairVersion) {
        this.keypairVersion = keypairVersion;
    }

    public String getKeyPairExpiration() {
        return keyPairExpiration;
    }

    public void setKeyPairExpiration(String keyPairExpiration) {
        this.keyPairExpiration = keyPairExpiration;
    }
}
