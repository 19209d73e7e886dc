package com.galririo.threesixty.data.net.request;

/**
 * Asks the shop to send a password reset mail.
 */
public class RequestMagentoForgotPassword extends BaseRequest {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
