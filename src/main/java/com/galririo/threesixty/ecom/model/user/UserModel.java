/*
 * A mutable bean for one user: login details and tokens, personal and company data, two sets of
 * keypair fields, and the server the user works against. Fields are stored as given and read back
 * unchanged; nothing is derived or checked. It can be built empty and filled through setters, or
 * built with a user name, password and server, which leaves every other field null or false. The
 * nested SERVER enum lists the servers, each with a fixed number.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class UserModel implements Serializable {

    private String username;
    private String type;
    /**
     * Per the three-argument constructor, this field may hold an access token instead of a
     * password, so code that reads it cannot assume which one it holds.
     */
    private String password;
    private String firstName;
    private String lastName;
    /**
     * Separate from accessTokenSecret; setting one leaves the other as it was.
     */
    private String accessToken;
    private String email;
    private String phone;
    /**
     * Kept as text; no date format is checked.
     */
    private String birthDate;
    private String companyName;
    private String companyCoCNumber;
    private String companyVatNumber;
    private String gender;
    private String mobile;
    /**
     * The so-prefixed keypair data, expiration and version form one set, and the unprefixed fields
     * below form another. Each of the six is set on its own, and the expirations and versions are
     * kept as strings with no parsing.
     */
    private String soKeypairData;
    private String soKeypairExpiration;
    private String soKeypairVersion;
    /**
     * Null after the no-argument constructor until set; the three-argument constructor sets it
     * directly.
     */
    private SERVER selectedServer;
    private String middleName;
    private String accessTokenSecret;
    /**
     * Defaults to false. It is not derived from companyName, companyCoCNumber or companyVatNumber,
     * which can be set whatever this flag says.
     */
    private boolean company;
    private String nationalId;
    private String keypairData;
    private String keypairExpiration;
    private String keypairVersion;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCoCNumber() {
        return companyCoCNumber;
    }

    public void setCompanyCoCNumber(String companyCoCNumber) {
        this.companyCoCNumber = companyCoCNumber;
    }

    public String getCompanyVatNumber() {
        return companyVatNumber;
    }

    public void setCompanyVatNumber(String companyVatNumber) {
        this.companyVatNumber = companyVatNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSoKeypairData() {
        return soKeypairData;
    }

    public void setSoKeypairData(String soKeypairData) {
        this.soKeypairData = soKeypairData;
    }

    public String getSoKeypairExpiration() {
        return soKeypairExpiration;
    }

    public void setSoKeypairExpiration(String soKeypairExpiration) {
        this.soKeypairExpiration = soKeypairExpiration;
    }

    public String getSoKeypairVersion() {
        return soKeypairVersion;
    }

    public void setSoKeypairVersion(String soKeypairVersion) {
        this.soKeypairVersion = soKeypairVersion;
    }

    public SERVER getSelectedServer() {
        return selectedServer;
    }

    public void setSelectedServer(SERVER selectedServer) {
        this.selectedServer = selectedServer;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getKeypairData() {
        return keypairData;
    }

    public void setKeypairData(String keypairData) {
        this.keypairData = keypairData;
    }

    public String getKeypairExpiration() {
        return keypairExpiration;
    }

    public void setKeypairExpiration(String keypairExpiration) {
        this.keypairExpiration = keypairExpiration;
    }

    public String getKeypairVersion() {
        return keypairVersion;
    }

    public void setKeypairVersion(String keypairVersion) {
        this.keypairVersion = keypairVersion;
    }

    /**
     * The platform server an app is served from; the type is the number the server setting saves.
     */
    public enum SERVER {
        DEVELOPMENT(1),
        PRODUCTION(2),
        LYON(3);

        /**
         * The fixed number for each constant. Unlike ordinal(), it stays the same if the constants
         * are reordered: PRODUCTION.ordinal() is 1, while its type is 2.
         */
        private final int type;

        SERVER(int type) {
            this.type = type;
        }

        /**
         * Returns the fixed number, for example 3 for LYON.
         */
        public int getType() {
            return type;
        }
    }

    /**
     * Leaves all fields at their defaults, so selectedServer is null and company is false until
     * set.
     */
    public UserModel() {
    }

    /**
     * A user signing in to the given server with a user name and a password (or access token).
     */
    public UserModel(String username, String password, SERVER selectedServer) {
        // Only these three fields are set; the names, tokens, contact fields and keypair fields
        // stay null.
        this.username = username;
        this.password = password;
        this.selectedServer = selectedServer;
    }
}
