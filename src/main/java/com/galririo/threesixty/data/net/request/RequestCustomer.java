/*
 * Holds a customer's registration details in two styles. Seven fields, from username to userType,
 * are public and written directly. The rest, such as middle name, phone, birth date, national id,
 * gender and the company details, sit behind getters and setters. No value is checked or derived
 * here.
 */
package com.galririo.threesixty.data.net.request;

/**
 * The customer block of a registration request; callers set its fields directly.
 */
public class RequestCustomer {
    /**
     * These seven fields have no accessors, so any code that fills or reads them does so by direct
     * assignment.
     */
    public String username;
    public String password;
    public String email;
    public String firstName;
    public String lastName;
    public String mobile;
    public String userType;
    private String middleName;
    private String phone;
    private String birthDate;
    private String nationalId;
    /**
     * isCompany defaults to false. The company name and the CoC and VAT numbers have no tie to it
     * here and can be set whichever way the flag is.
     */
    private boolean isCompany;
    private String companyName;
    private String companyCoCNumber;
    private String companyVatNumber;
    private String gender;

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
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

    /**
     * Because the getter is named getIsCompany, bean-style readers see the property as isCompany.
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
