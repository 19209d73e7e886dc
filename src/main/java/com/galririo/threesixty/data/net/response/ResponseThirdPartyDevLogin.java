/*
 * Holds the ticket and the user name that the third-party login server returns for a developer
 * login, on top of BaseResponse. Both are plain strings, and each is null until it is set.
 */
package com.galririo.threesixty.data.net.response;

/**
 * Developer login answer of the third-party login server.
 */
public class ResponseThirdPartyDevLogin extends BaseResponse {
    private String ticket;
    private String username;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
