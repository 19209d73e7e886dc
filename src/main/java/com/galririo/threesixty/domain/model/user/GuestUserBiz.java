/*
 * Holds the details of a guest: names, birth date, gender, contact numbers, email, national id
 * and, with the company flag, company name and numbers. Every value is stored by its setter as
 * given. The class checks no format and ties no field to another.
 */
package com.galririo.threesixty.domain.model.user;

public class GuestUserBiz {

    /**
     * birthDate is a String, so its format is whatever the caller supplies, and nothing here
     * parses it.
     */
    private String birthDate;
    /**
     * company defaults to false; setting it neither requires nor clears companyName,
     * companyCoCNumber or companyVatNumber.
     */
    private boolean company;
    private String companyCoCNumber;
    private String companyName;
    private String companyVatNumber;
    private String email;
    /**
     * firstname and lastname use a lower-case n, so their accessors are getFirstname and
     * getLastname, unlike getFirstName in the address classes; mapping code has to use these exact
     * names.
     */
    private String firstname;
    private String gender;
    private String lastname;
    private String middleName;
    /**
     * mobile and phone are separate fields, and neither falls back to the other when empty.
     */
    private String mobile;
    private String nationalId;
    private String phone;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
