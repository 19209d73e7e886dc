/*
 * Holds a username, a password and a loginType, all plain nullable strings with accessors, with
 * the BaseRequest fields inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Customer login.
 */
public class RequestLogin extends BaseRequest {
    private String username;
    private String password;
    /**
     * loginType takes any string; no set of allowed values is enforced here.
     */
    private String loginType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
