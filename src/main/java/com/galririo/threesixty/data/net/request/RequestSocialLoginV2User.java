/*
 * Holds what a client sends to log a customer in with a social account: the provider, its access
 * token and social id, plus email and first and last name. It only stores these values through
 * getters and setters; everything else comes from BaseRequest.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Customer login with a social account.
 */
public class RequestSocialLoginV2User extends BaseRequest {
    private String provider;
    /**
     * The token is kept exactly as given; nothing here checks, trims or clears it.
     */
    private String accessToken;
    private String socialId;
    private String email;
    private String firstName;
    private String lastName;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
