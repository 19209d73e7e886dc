/*
 * Pairs an auth token with a username; both are strings that stay null until set and are returned
 * as stored.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmUserAuth {

    private String authToken;
    private String username;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
