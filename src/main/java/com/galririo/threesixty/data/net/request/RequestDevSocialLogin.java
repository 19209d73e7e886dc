/*
 * Holds the access token from a social sign-in and the socialId that goes with it, as two strings
 * with plain accessors, with the BaseRequest fields inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Developer login with a Facebook or Google account.
 */
public class RequestDevSocialLogin extends BaseRequest {
    private String accessToken;
    private String socialId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }
}
