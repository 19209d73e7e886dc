/*
 * Holds a user's profile, company details, login credentials and two sets of key-pair values as a
 * mutable bean. Every value, including dates and expirations, is kept as a string exactly as set,
 * with no parsing, format check or cross-field rule, so any meaning is left to callers. Fields
 * stay null until set, apart from company, which starts as false.
 */
package com.galririo.threesixty.domain.model.user;

public class UserBiz {

    /**
     * accessToken and accessTokenSecret are set independently, and nothing here checks that both
     * are present together.
     */
    private String accessToken;
    private String accessTokenSecret;
    private String birthDate;
    /**
     * Read through isCompany. The flag does not depend on companyName, companyCoCNumber or
     * companyVatNumber: it can be false while those hold values, or true while they are null.
     */
    private boolean company;
    private String companyCoCNumber;
    private String companyName;
    private String companyVatNumber;
    private String emailAddress;
    private String firstName;
    private String gender;
    private String id;
    /**
     * keypairData, keypairExpiration and keypairVersion form one set, and the three soKeypair
     * fields form a second, separate set. Setting one set leaves the other unchanged, and a caller
     * replacing a set writes its three fields one at a time.
     */
    private String keypairData;
    /**
     * The expiration is an unparsed string, so any comparison with a time is left to the reader.
     */
    private String keypairExpiration;
    private String keypairVersion;
    private String lastName;
    private String middleName;
    private String mobile;
    private String nationalId;
    /**
     * Held and returned exactly as set; no step in this class transforms it.
     */
    private String password;
    /**
     * phone and mobile are separate fields, and neither setter fills the other.
     */
    private String phone;
    private String soKeypairData;
    private String soKeypairExpiration;
    private String soKeypairVersion;
    /**
     * Free-text type; no set of allowed values is enforced here.
     */
    private String type;
    /**
     * username is separate from emailAddress, and nothing copies one into the other.
     */
    private String username;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public String getCompanyCoCNumber() {
        return companyCoCNumber;
    }

    public void setCompanyCoCNumber(String companyCoCNumber) {
        this.companyCoCNumber = companyCoCNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyVatNumber() {
        return companyVatNumber;
    }

    public void setCompanyVatNumber(String companyVatNumber) {
        this.companyVatNumber = companyVatNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
