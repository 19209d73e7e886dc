/*
 * Request body for signing up a customer with first and last name, email, phone and company, each
 * a nullable string, plus the BaseRequest fields.
 */
package com.galririo.threesixty.data.net.request;

/**
 * BigCommerce customer sign-up.
 */
public class RequestBCMRegisterUser extends BaseRequest {
    /**
     * Unset fields stay null. The class does no validation, so an empty or malformed email is
     * carried as it is.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String company;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
