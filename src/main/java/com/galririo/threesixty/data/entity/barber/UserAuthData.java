/*
 * Plain holder of a username and an auth token string, each with a getter and setter; both start
 * null, and the setters store whatever they are given.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class UserAuthData implements GalriRioType {

    private String username;
    private String authToken;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
