/*
 * Request body with the email and password for a customer login, plus the BaseRequest fields. The
 * password is held as a plain String.
 */
package com.galririo.threesixty.data.net.request;

/**
 * BigCommerce customer login.
 */
public class RequestBCMLoginUser extends BaseRequest {
    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
