/*
 * Wraps a whole UserData object as the single field of a RequestBase2 request; setUser replaces it
 * as a unit.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.UserData;

/**
 * New profile of a signed-in customer.
 */
public class RequestEditUserProfile extends RequestBase2 {
    private UserData user;

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }
}
