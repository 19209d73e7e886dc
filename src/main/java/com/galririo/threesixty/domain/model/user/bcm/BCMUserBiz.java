/*
 * Holds a customer's name, email, phone, company and key-pair values as strings in a mutable bean.
 * Nothing is parsed or checked, and each field is null until set.
 */
package com.galririo.threesixty.domain.model.user.bcm;

public class BCMUserBiz {

    /**
     * Company is a name string here, not a flag.
     */
    private String company;
    private String email;
    private String firstName;
    private String id;
    /**
     * The accessors for this field are spelled getKeyPairExpiration and setKeyPairExpiration, with
     * a capital P, while the data and version accessors use keypair. Callers must use each
     * spelling as it stands.
     */
    private String keyPairExpiration;
    /**
     * keypairData, keypairVersion and keyPairExpiration are set one at a time, and nothing keeps
     * them consistent with each other.
     */
    private String keypairData;
    private String keypairVersion;
    private String lastName;
    private String phone;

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

    public String getKeyPairExpiration() {
        return keyPairExpiration;
    }

    public void setKeyPairExpiration(String keyPairExpiration) {
        this.keyPairExpiration = keyPairExpiration;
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
}
