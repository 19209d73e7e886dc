/*
 * Holds one customer record as the shop returns it: text fields for identity, contact, personal
 * and company details, one flag, a list of extra properties and a list of addresses, each with a
 * getter and a setter. Nothing is checked or converted. Every setter stores exactly the value it
 * is given, and every getter returns it, so a field that was never set reads as null, or as false
 * for the company flag.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;

import java.util.List;

/**
 * A customer as the shop sends it.
 */
public class ResponseCustomer {
    /**
     * The identifier is kept as text, and no numeric form is derived from it here.
     */
    private String id;
    private String userName;
    private String password;
    private String email;
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    private String phone;
    /**
     * The birth date stays an unparsed string, so any date format is left to the code that reads
     * it.
     */
    private String birthDate;
    private String nationalId;
    private String gender;
    /**
     * This is a primitive, so a record that never set it reads as false, and a missing value
     * cannot be told apart from an explicit false.
     */
    private boolean isCompany;
    private String companyName;
    private String companyCoCNumber;
    private String companyVatNumber;
    /**
     * Extra customer properties. The setter keeps the list reference itself, so changes made
     * through the returned list are seen by this object as well.
     */
    private List<UserPropertiesData> properties;
    /**
     * Customer addresses, held by reference like the properties. The field is null until it is
     * set, so callers must check it before iterating.
     */
    private List<ResponseAddress> addressList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    /**
     * This reads the primitive flag, so unlike the text getters it never returns null.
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

    public List<UserPropertiesData> getProperties() {
        return properties;
    }

    public void setProperties(List<UserPropertiesData> properties) {
        this.properties = properties;
    }

    public List<ResponseAddress> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<ResponseAddress> addressList) {
        this.addressList = addressList;
    }
}
