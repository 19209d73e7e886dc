/*
 * Holds the contact details of the customer's account manager (name, email, mobile, image and
 * registration code) as plain strings on top of BaseResponse, which adds its error and success
 * parts.
 */
package com.galririo.threesixty.data.net.response;

/**
 * The customer's account manager.
 */
public class ResponseAccountManagerInfo extends BaseResponse {
    private String name;
    private String email;
    private String mobile;
    /**
     * The image is kept as a string; nothing here checks its form.
     */
    private String image;
    private String registrationCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }
}
