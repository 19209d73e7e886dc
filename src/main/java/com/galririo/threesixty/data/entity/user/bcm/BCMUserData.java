/*
 * Holds a user's profile as nine string properties (an id, contact details and three keypair
 * strings), each with a plain getter and setter. BCMUserData$$JsonObjectMapper reads and writes
 * them under the same key names, and nothing here validates, trims or links the fields.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BCMUserData implements GalriRioType {

    /**
     * A string, so the mapper accepts both text and numeric JSON ids.
     */
    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String company;
    private String phone;
    /**
     * These three are only stored and returned; no code here reads, checks or expires them.
     */
    private String keypairData;
    private String keyPairExpiration;
    private String keypairVersion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getKeyPairExpiration() {
        return keyPairExpiration;
    }

    public void setKeyPairExpiration(String keyPairExpiration) {
        this.keyPairExpiration = keyPairExpiration;
    }

    public String getKeypairVersion() {
        return keypairVersion;
    }

    public void setKeypairVersion(String keypairVersion) {
        this.keypairVersion = keypairVersion;
    }
}
