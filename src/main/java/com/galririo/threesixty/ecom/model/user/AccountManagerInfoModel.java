/*
 * Holds the contact card of an account manager: image, name, mobile, email and a registration
 * code, plus a dataEmpty flag.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class AccountManagerInfoModel implements Serializable {

    /**
     * Set independently of the other fields. It defaults to false and is not updated when the
     * strings are set or cleared, so it can read false while every other field is null.
     */
    private boolean dataEmpty;
    private String image;
    private String name;
    private String mobile;
    private String email;
    private String registrationCode;

    public boolean isDataEmpty() {
        return dataEmpty;
    }

    public void setDataEmpty(boolean dataEmpty) {
        this.dataEmpty = dataEmpty;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }
}
