/*
 * Holds the email, name and phone of one contact as plain strings, each null until set.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class ContactDetailModel implements Serializable {

    private String email;
    private String name;
    /**
     * No format is applied to or checked for the phone or the email here.
     */
    private String phone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
