/*
 * Holds contact details for an account manager as plain strings: email, image, mobile, name and a
 * registration code. Each setter stores its argument with no format check, so any field may be
 * null or empty.
 */
package com.galririo.threesixty.domain.model.user;

public class AccountManagerInfoBiz {

    private String email;
    private String image;
    private String mobile;
    private String name;
    /**
     * registrationCode is kept as a string, so leading zeros or letters survive exactly as given.
     */
    private String registrationCode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }
}
