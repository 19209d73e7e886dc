/*
 * UserData is a mutable record of the signed-in user made of private fields with a getter and
 * setter each, and it has no other logic. The JSON mapper for it reads and writes every field
 * through these accessors, using the key names that match the field names. Strings such as the
 * birth date and the key pair expiration are stored as text, not parsed. The single boolean is
 * reached through getIsCompany and setIsCompany rather than an is-getter, and the mapper calls
 * those names. The list of properties is held by reference.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;

import java.util.List;

/**
 * The signed-in user: the login ticket (accessToken), the profile and the key pair the server
 * hands out with the login.
 */
public class UserData implements GalriRioType {

    /**
     * Stored as a string even when the JSON carries a number.
     */
    private String id;
    private String username;
    /**
     * Kept in the object and written by the mapper whenever it is non-null.
     */
    private String password;
    private String accessToken;
    /**
     * Paired with accessToken in the class and in the JSON, but each value is set and read on its
     * own.
     */
    private String accessTokenSecret;
    private String emailAddress;
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    private String phone;
    /**
     * Plain text; its format is whatever the setter was given.
     */
    private String birthDate;
    private String nationalId;
    private String gender;
    /**
     * A free-form string with no fixed set of values checked here.
     */
    private String type;
    /**
     * Defaults to false. The mapper reads and writes it under the key "isCompany".
     */
    private boolean isCompany;
    private String companyName;
    /**
     * The chamber of commerce and VAT numbers are kept as entered, with no format check.
     */
    private String companyCoCNumber;
    private String companyVatNumber;
    /**
     * The key pair data, expiration and version are three separate strings. The class does not tie
     * them together or check the expiration.
     */
    private String keypairData;
    private String keypairExpiration;
    private String keypairVersion;
    /**
     * Can be null, which means the key is absent from the JSON, or empty, which is written as an
     * empty array.
     */
    private List<UserPropertiesData> userProperties;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Named getIsCompany instead of isCompany, and the mapper's serialize calls this exact name.
     */
    public boolean getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(boolean isCompany) {
        this.isCompany = isCompany;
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

    public List<UserPropertiesData> getUserProperties() {
        return userProperties;
    }

    /**
     * Keeps the caller's list itself, so later changes made through that list show up here.
     */
    public void setUserProperties(List<UserPropertiesData> userProperties) {
        this.userProperties = userProperties;
    }
}
