/*
 * Carries the email, first name, last name and customer id of a cart's owner as four nullable
 * strings with plain accessors. It extends no request base class, so it holds only these four
 * values.
 */
package com.galririo.threesixty.data.net.request;

/**
 * The customer block of a cart request.
 */
public class RequestCustomerCart {
    private String email;
    private String firstName;
    private String lastName;
    private String customerId;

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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
